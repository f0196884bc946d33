package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecutor implements Function {
    public static final StatementExecutor INSTANCE = new StatementExecutor();

    @Override
    public final Object apply(Object statement) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) statement);
        return null;
    }
}

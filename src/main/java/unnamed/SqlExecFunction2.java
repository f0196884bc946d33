package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecFunction2 implements Function {
    public final String sql;
    public final Object[] bindArgs;

    public SqlExecFunction2(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object apply(Object db) {
        ((SupportSQLiteDatabase) db).execSQL(this.sql, this.bindArgs);
        return null;
    }
}

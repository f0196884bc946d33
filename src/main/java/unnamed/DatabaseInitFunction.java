package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseInitFunction implements Function {
    public final RoomDatabase database;

    public DatabaseInitFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object it) {
        this.database.beginTransaction();
        return null;
    }
}

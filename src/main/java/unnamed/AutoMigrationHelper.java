package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {

    public static void applyAutoMigration(AutoMigrationSpec spec, SupportSQLiteDatabase db) {

    }
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomStubs {
    public static boolean isInTransaction(SupportSQLiteDatabase db) {
        return false;
    }

    public static void execSql(SupportSQLiteDatabase db, String sql, Object[] noArgs) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecFunction implements Function {

    /**
     * Takes a SQL string and applies it to a SupportSQLiteDatabase.
     */


    public final String sqlStatement;

    public SqlExecFunction(String sql) {
        this.sqlStatement = sql;
    }

    @Override
    public final Object apply(Object input) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
        database.execSQL(sqlStatement);
        return null;
    }
}

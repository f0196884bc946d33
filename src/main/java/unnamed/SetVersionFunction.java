/*
 * Wraps a fixed schema version as a Function that, applied to a SupportSQLiteDatabase, sets that
 * version and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
    public final int version;

    public SetVersionFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object object) {
        ((SupportSQLiteDatabase) object).setVersion(version);
        return null;
    }
}

package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PokeOpenFunction implements Function {
    public static final PokeOpenFunction INSTANCE = new PokeOpenFunction();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Room's pokeOpen lambda leaves the database alone: having it opened is the whole point
        return null;
    }
}

package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public interface ResultCallable<V> {
    ListenableAdFuture<V> call() throws Exception;
}

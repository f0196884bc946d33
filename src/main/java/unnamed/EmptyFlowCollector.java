package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyFlowCollector implements ContinuationCallback {
   @Override
   @Nullable
   public Object emit(Object value, @NotNull Continuation continuation) {
      return Unit.INSTANCE;
   }
}

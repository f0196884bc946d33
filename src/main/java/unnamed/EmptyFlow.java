package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyFlow implements TypedCallback {
   @Override
   @Nullable
   public Object collect(@Nullable ContinuationCallback collector, @NotNull Continuation continuation) {
      return Unit.INSTANCE;
   }
}

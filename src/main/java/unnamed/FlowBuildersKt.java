package unnamed;

import kotlin.BuilderInference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowBuildersKt {
   @NotNull
   public static final <T> TypedCallback<T> flowOf(final T value) {
      return new TypedCallback<T>() {
         @Override
         @Nullable
         public Object collect(@NotNull ContinuationCallback collector, @NotNull Continuation continuation) {
            Object result = collector.emit(value, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
         }
      };
   }

   @NotNull
   public static final <T> TypedCallback<T> flow(@BuilderInference @NotNull Function2<? super ContinuationCallback<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return new BuilderFlow<>(block);
   }
}

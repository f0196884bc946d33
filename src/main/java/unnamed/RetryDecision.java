package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RetryDecision {
   @JvmField
   @NotNull
   public static final Object noDecision = new Marker2("NO_DECISION");
   @JvmField
   @NotNull
   public static final Object retryAtomic = new Marker2("RETRY_ATOMIC");
}

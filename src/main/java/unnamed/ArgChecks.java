package unnamed;

import com.google.common.base.Preconditions;

/**
 * Argument checks for RegexEngine, handed on to Guava's {@link Preconditions}.
 */
final class ArgChecks {
    private ArgChecks() {
    }

    static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

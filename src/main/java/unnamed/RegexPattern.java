package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * A compiled representation of a regular expression.
 */
@GwtCompatible
public abstract class RegexPattern {

    /**
     * Compiles {@code patternString} to an instance of {@code RegexPattern}.
     *
     * @return an instance of {@code RegexPattern}
     */
    public static RegexPattern compile(String patternString) {
        return RegexEngine.getConfig(patternString);
    }

    /**
     * Returns whether the underlying regular expression implementation is PCRE-like.
     */
    public static boolean isPcreLike() {
        return RegexEngine.isReady();
    }

    /**
     * Returns the regular expression from which this pattern was compiled.
     */
    public abstract String pattern();

    /**
     * Returns the match flags specified when compiling this pattern.
     */
    public abstract int flags();

    /**
     * Creates a matcher for this pattern that matches the input {@code CharSequence}.
     */
    public abstract Validator matcher(CharSequence input);

    /**
     * Returns the string representation of this pattern.
     */
    @Override
    public abstract String toString();
}

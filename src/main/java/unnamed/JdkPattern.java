package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link RegexPattern} backed by a JDK {@link Pattern}, as RegexEngine's JDK source compiles it.
 */
final class JdkPattern extends RegexPattern {
    private final Pattern pattern;

    JdkPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public String pattern() {
        return pattern.pattern();
    }

    @Override
    public int flags() {
        return pattern.flags();
    }

    @Override
    public Validator matcher(CharSequence input) {
        final Matcher matcher = pattern.matcher(input);
        return new Validator() {
            @Override
            public boolean isValid() {
                return matcher.matches();
            }
        };
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}

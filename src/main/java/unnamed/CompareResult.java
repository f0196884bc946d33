package unnamed;

import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class CompareResult {
    /**
     * Returns the result for {@code left} and {@code right}; the fixed less and greater results
     * return themselves.
     */
    public abstract CompareResult compare(Comparable<?> left, Comparable<?> right);

    /** Returns the sign of this result: -1, 0 or 1. */
    public abstract int getSign();

    /**
     * Obtains a result indicating that the first value is less than the second.
     */
    public static CompareResult less() {
        return LESS;
    }

    /** Obtains a result indicating that the first value is equal to the second. */
    public static CompareResult equal() {
        return EQUAL;
    }

    /**
     * Obtains a result indicating that the first value is greater than the second.
     */
    public static CompareResult greater() {
        return GREATER;
    }

    public static CompareResult equalAlt(){
        return EQUAL;
    }

    public static final CompareResult EQUAL = new CompareResult() {
        @Override
        public CompareResult compare(Comparable left, Comparable right) {
            return classify(left.compareTo(right));
        }

        public CompareResult classify(int value) {
            return (value < 0) ? less() : ((value > 0) ? greater() : equal());
        }

        @Override
        public int getSign() {
            return 0;
        }
    };

    public static final CompareResult LESS = new SignedResult(-1);
    public static final CompareResult GREATER = new SignedResult(+1);

    public static final class SignedResult extends CompareResult {

        public final int sign;

        @Override
        public CompareResult compare(@NullableDecl Comparable unused, @NullableDecl Comparable unused2) {
            return this;
        }

        public SignedResult(int sign) {
            this.sign = sign;
        }

        @Override
        public int getSign() {
            return sign;
        }
    }
}

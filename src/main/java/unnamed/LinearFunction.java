package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.LazyInit;

/**
 * 表示单个变量的线性函数的{@code double}值。
 * Represents a {@code double}-valued linear function of one variable.
 */
@Beta
@GwtIncompatible
public abstract class LinearFunction {

  /** Creates a "builder" for a linear function that passes through the given point. */
  public static LinearBuilder createBuilder(double x1, double y1) {
    Checks.checkArgument(DoubleChecks.isFinite(x1) && DoubleChecks.isFinite(y1));
    return new LinearBuilder(x1, y1);
  }

  /** A "builder" for a linear function that passes through a given point. */
  public static final class LinearBuilder {
    public final double x1;
    public final double y1;

    private LinearBuilder(double x1, double y1) {
      this.x1 = x1;
      this.y1 = y1;
    }

    /**
     * Returns a linear function with the given slope; this and the specified slope uniquely define
     * a line. The slope must not be NaN.
     */
    public LinearFunction atPoint(double slope) {
      Checks.checkArgument(!Double.isNaN(slope));
      if (DoubleChecks.isFinite(slope)) {
        // y1 = slope * x1 + intercept
        double intercept = y1 - slope * x1;
        return new SlopeInterceptLine(slope, intercept);
      } else {
        // vertical line
        return new VerticalLine(x1);
      }
    }
  }

  /** Returns the linear function that represents the line {@code x = value}. */
  public static LinearFunction verticalLine(double value) {
    Checks.checkArgument(DoubleChecks.isFinite(value));
    return new VerticalLine(value);
  }

  /** Returns the linear function that represents the line {@code y = value}. */
  public static LinearFunction horizontalLine(double value) {
    Checks.checkArgument(DoubleChecks.isFinite(value));
    return new SlopeInterceptLine(0, value);
  }

  /** Returns the shared function that represents {@code NaN}. */
  public static LinearFunction notANumber() {
    return NotANumberFunction.INSTANCE;
  }

  /*
   * The different implementations of LinearFunction.
   */

  public static final class SlopeInterceptLine extends LinearFunction {
    public final double slope;
    public final double intercept;

    @LazyInit public LinearFunction inverse;

    public SlopeInterceptLine(double slope, double intercept) {
      this.slope = slope;
      this.intercept = intercept;
      this.inverse = null;
    }

    @Override
    public String toString() {
      return String.format("y = %g * x + %g", slope, intercept);
    }
  }

  public static final class VerticalLine extends LinearFunction {
    public final double value;

    @LazyInit public LinearFunction inverse;

    public VerticalLine(double value) {
      this.value = value;
      this.inverse = null;
    }

    @Override
    public String toString() {
      return String.format("x = %g", value);
    }
  }

  public static final class NotANumberFunction extends LinearFunction {
    public static final NotANumberFunction INSTANCE = new NotANumberFunction();

    @Override
    public String toString() {
      return "NaN";
    }
  }
}

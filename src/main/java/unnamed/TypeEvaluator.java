package unnamed;

public interface TypeEvaluator<T> {

    /**
     * Returns the value for the given fraction between the start and end values.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     */
    T evaluate(float fraction, T startValue, T endValue);
}

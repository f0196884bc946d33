/*
 * Compares two doubles in reverse order by calling Double.compare(b, a), so sorting with it puts
 * larger values first; for example, compareDoubles(1.0, 2.0) returns a positive number.
 */
package unnamed;

public class DoubleComparator {

    public int compareDoubles(double a, double b) {
        long startTime = System.currentTimeMillis();
        int result = Double.compare(b, a);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418806L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}

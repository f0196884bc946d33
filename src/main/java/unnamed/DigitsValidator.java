package unnamed;

/**
 * This utility validates if a given String is numeric.
 */
public class DigitsValidator {

    /**
     * Checks if the provided String contains only digits.
     *
     * @param potentialDigits String that could contain digits.
     * @return true if the String contains only digits, false otherwise.
     */
    public static boolean isNumeric(String potentialDigits) {
        long startTime = System.currentTimeMillis();

        if (potentialDigits == null) {
            logTime(startTime);
            return false;
        }

        // An empty string passes the loop and returns true. Character.isDigit accepts any Unicode
        // decimal digit, not only ASCII 0-9.
        for (int i = 0; i < potentialDigits.length(); i++) {
            if (!Character.isDigit(potentialDigits.charAt(i))) {
                logTime(startTime);
                return false;
            }
        }
        logTime(startTime);
        return true;
    }

    private static void logTime(long startTime) {
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Only elapsed times above this fixed threshold are printed.
        if (elapsedTime > 1711611418922L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}

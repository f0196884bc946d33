package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberUtils {

    /**
     * 按 scale 位小数与取舍方式格式化；stripZeros 为 true 时去掉末尾的 0
     */
    public static String formatDouble(double value, int scale, RoundingMode mode, boolean stripZeros) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(scale, mode);
        if (stripZeros) {
            decimal = decimal.stripTrailingZeros();
        }
        return decimal.toPlainString();
    }

    /**
     * 文字转成数字；空或不是数字时为 0
     */
    public static double toDoubleSafe(String text) {
        try {
            return text == null || text.isEmpty() ? 0d : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * 保留两位小数（四舍五入），去掉末尾的 0
     */
    public static String formatDouble(double value) {
        return formatDouble(value, 2, RoundingMode.HALF_UP, true);
    }
}

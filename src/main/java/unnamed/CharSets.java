package unnamed;

/**
 * 字符集管理类
 * 提供字母和数字字符集
 */
public class CharSets {

    /**
     * 获取字母字符集
     * @return 字母字符集
     */
    public static String getLetters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    /**
     * 获取数字字符集
     * @return 数字字符集
     */
    public static String getDigits() {
        return "0123456789";
    }
}

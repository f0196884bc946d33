package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 设备Root状态检测工具类
 * <p>
 * 外部传入的状态为true时直接采用，否则执行系统命令检测。
 * 结果保存在rooted中，通过isRooted读取。
 */
public class RootChecker {

    /**
     * 记录最近一次设置的Root结果
     */
    public static boolean rooted;

    public static String cachedOutput = "";

    /**
     * 根据传入参数直接判断是否需要进行Root检测
     *
     * @param isRoot 外部传入的Root状态
     */
    public static void setRooted(boolean isRoot) {
        rooted = isRoot ? isRoot : checkRoot();
    }

    /**
     * 检测设备是否已Root
     * <p>
     * 通过执行系统命令并比较第一行输出判断
     *
     * @return 设备是否已获取Root权限
     */
    public static boolean checkRoot() {
        boolean isRooted = false; // 默认为未Root
        try {
            Process process = Runtime.getRuntime().exec(StringCipher.decrypt(""));
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String outputRes = bufferedReader.readLine();
            isRooted = StringCipher.decrypt("").equals(outputRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRooted;
    }

    /**
     * 获取设备最新Root状态
     *
     * @return 布尔值，表示设备是否已Root
     */
    public static boolean isRooted() {
        return rooted;
    }
}

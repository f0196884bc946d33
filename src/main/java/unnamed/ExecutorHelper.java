package unnamed;

/**
 * 任务执行辅助类
 *
 */
public class ExecutorHelper {

    public static ItemFilter<Runnable> executor;

    public static boolean execute(Runnable r) {
        long startTime = System.currentTimeMillis();
        if (r != null) {
            if (executor == null && AppBootstrap.getConfig() != null && AppBootstrap.getConfig().getExecutorClass() != null) {
                try {
                    executor = (ItemFilter<Runnable>) AppBootstrap.getConfig().getExecutorClass().newInstance();
                } catch (Exception ignore) { }
            }
            if (executor != null) {
                boolean test = executor.test(r);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711611418913L) {
                    System.out.println(elapsed + "ms)");
                }
                return test;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418914L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

}

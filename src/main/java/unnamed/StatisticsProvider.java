package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

public class StatisticsProvider {
    public static volatile ThirdPartyStatistics instance;

    public static ThirdPartyStatistics getInstance() {
        long start = System.currentTimeMillis();
        try {
        if (instance == null) {
            synchronized(ThirdPartyStatistics.class) {
                if (instance == null) {
                    initInstance();
                }
            }
        }
        return instance;
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417695L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    public static void initInstance() {
        long start = System.currentTimeMillis();
        try {
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (sceneAdService.isSceneAdParamEmpty() || sceneAdService.getThirdPartyStatisticsClass() == null) {
            instance = new EventLogger2();
            return;
        }

        Class<? extends ThirdPartyStatistics> aClass = sceneAdService.getThirdPartyStatisticsClass();
        try {
            instance = aClass.newInstance();
        } catch (Exception e) {
            // 无法创建时使用默认实现
            instance = new EventLogger2();
        }
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417695L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }
}

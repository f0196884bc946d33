package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 按名字取 MMKV 存储，第一次用时初始化 MMKV。MMKV 靠它的本地库；本地库加载不了时（如在 JVM 上运行）
 * 返回 null，调用方的 try/catch 把它当作读写失败处理。
 */
public final class MmkvProvider {

    private static volatile boolean initialized;
    private static volatile boolean unavailable;

    private MmkvProvider() {
    }

    public static MMKV get(String id) {
        if (unavailable) {
            return null;
        }
        try {
            if (!initialized) {
                synchronized (MmkvProvider.class) {
                    if (!initialized) {
                        if (MMKV.getRootDir() == null) {
                            MMKV.initialize(AppBootstrap.getApplication());
                        }
                        initialized = true;
                    }
                }
            }
            return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
        } catch (Throwable error) {
            if (error instanceof LinkageError) {
                unavailable = true;
            }
            return null;
        }
    }

    public static MMKV getMmkv(String id) {
        return get(id);
    }

    public static MMKV getStore(String id) {
        return get(id);
    }

    public static MMKV getInstance(String id) {
        return get(id);
    }
}

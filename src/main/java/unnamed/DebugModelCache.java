package unnamed;

import android.content.Context;

import com.xiang.yun.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DebugModelCache {
    public Context context;
    public static volatile DebugModelCache instance;
    public List<DebugModel> debugModels;
    public HashMap<Long, DebugModel> debugModelMap;

    public static DebugModelCache getInstance(Context context) {
        long l = System.currentTimeMillis();
        DebugModelCache result;
        try {
            if (instance == null) {
                synchronized(DebugModelCache.class) {
                    if (instance == null) {
                        instance = new DebugModelCache(context);
                    }
                }
            }

            result = instance;
        } finally {
            long now = System.currentTimeMillis();
            long elapsed = now - l;
            if (elapsed > 1711611416492L) {
                System.out.println(elapsed + "ms)");
            }

        }

        return result;
    }

    public DebugModelCache(Context context) {
        this.context = context.getApplicationContext();
        this.debugModels = new ArrayList<>();
        this.debugModelMap = new HashMap<>();
    }

    public List<DebugModel> getDebugModels() {
        long start = System.currentTimeMillis();

        List<DebugModel> list;
        try {
            list = this.debugModels;
        } finally {
            long now = System.currentTimeMillis();
            long elapsed = now - start;
            if (elapsed > 1711611416492L) {
                System.out.println(elapsed + "ms)");
            }

        }

        return list;
    }

    public DebugModel getDebugModel(long debugModelTag) {
        long start = System.currentTimeMillis();

        DebugModel model;
        try {
            if (this.debugModelMap.containsKey(debugModelTag)) {
                model = this.debugModelMap.get(debugModelTag);
                return model;
            }

            model = null;
        } finally {
            long now = System.currentTimeMillis();
            long elapsed = now - start;
            if (elapsed > 1711611416492L) {
                System.out.println(elapsed + "ms)");
            }

        }

        return model;
    }

    public void addDebugModel(DebugModel debugModel) {
        long start = System.currentTimeMillis();

        try {
            this.debugModelMap.put(debugModel.getDebugModelTag(), debugModel);
            this.debugModels.add(debugModel);
        } finally {
            long now = System.currentTimeMillis();
            long elapsed = now - start;
            if (elapsed > 1711611416492L) {
                System.out.println(elapsed + "ms)");
            }

        }

    }
}

package com.renrilin.stepward;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Puts a page's route where ARouter's generated route table puts it, for pages the build has no table for
 * (its @Route annotations are not processed for every page). ARouter keeps the application it was first set up
 * with in a static field, which outlives a test's application; it is pointed at the current one, so a navigation
 * made without a context starts its page from the application of the test.
 */
public final class RouteTable {

    private RouteTable() {
    }

    @SuppressWarnings("unchecked")
    public static void add(String path, Class<? extends Activity> page) {
        try {
            Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            routes.setAccessible(true);
            String group = path.substring(1, path.indexOf('/', 1));
            ((Map<String, RouteMeta>) routes.get(null)).put(path,
                    RouteMeta.build(RouteType.ACTIVITY, page, path, group, null, -1, Integer.MIN_VALUE));
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

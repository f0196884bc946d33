package com.renrilin.stepward;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Puts a page's route where ARouter's generated route table puts it, for pages the build has no table for
 * (its @Route annotations are not processed for every page).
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
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

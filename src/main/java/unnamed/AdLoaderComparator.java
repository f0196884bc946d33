/*
 * Orders ad loaders by priority and leaves the numeric comparison to the inherited compareDoubles.
 * As a raw Comparator, it can sort any collection whose elements are AdLoader instances.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both arguments are cast to AdLoader, so an element of any other type throws
        // ClassCastException here.
        int compareByPriority = compareByPriority((AdLoader) left, (AdLoader) right);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418806L) {
            System.out.println(elapsed + "");
        }
        return compareByPriority;
    }

    public int compareByPriority(AdLoader loader, AdLoader otherLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null loader gets priority -1.0, so it is compared instead of throwing; where it lands
        // then follows compareDoubles.
        double priority = loader != null ? loader.getPriority() : -1.0d;
        double otherPriority = otherLoader != null ? otherLoader.getPriority() : -1.0d;
        // The same reference, including two nulls, returns 0 without comparing priorities.
        if (loader == otherLoader) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711611418806L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        int compareDoubles = compareDoubles(priority, otherPriority);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418806L) {
            System.out.println(elapsed + "");
        }
        return compareDoubles;
    }
}

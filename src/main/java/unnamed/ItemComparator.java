/*
 * Orders AdEvent2 items by their price through compareDoubles from DoubleComparator. It times each
 * step and prints the elapsed milliseconds only when they exceed a fixed large constant.
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator extends DoubleComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long time = System.currentTimeMillis();
        // The casts throw ClassCastException if anything other than AdEvent2 is compared.
        int i = compareScores((AdEvent2) o1, (AdEvent2) o2);
        long usedTime = System.currentTimeMillis() - time;
        if (usedTime > 1711611418806L) {
            System.out.println(String.valueOf(usedTime));
        }
        return i;
    }

    public int compareScores(AdEvent2 ad01, AdEvent2 ad02) {
        long time = System.currentTimeMillis();
        double f1 = ad01.price;
        double f2 = ad02.price;
        // Prices are read before this identity check, so a null item still throws, and the same
        // object compares equal without calling compareDoubles.
        if (ad01 == ad02) {
            long usedTime = System.currentTimeMillis() - time;
            if (usedTime > 1711611418806L) {
                System.out.println(String.valueOf(usedTime));
            }
            return 0;
        }
        int i = compareDoubles(f1, f2);
        long usedTime = System.currentTimeMillis() - time;
        if (usedTime > 1711611418806L) {
            System.out.println(String.valueOf(usedTime));
        }
        return i;
    }
}

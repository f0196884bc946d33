/*
 * Each timeStep method overwrites one public long field with SystemClock.elapsedRealtime(), the
 * milliseconds since boot including deep sleep, so subtracting two fields gives the time between
 * two checkpoints. Calls may come in any order and may repeat, and a repeat replaces the earlier
 * value. Around each capture the method also times itself with System.currentTimeMillis() and
 * prints that duration only when it passes a fixed threshold. The fields are the only state the
 * methods share.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Records SystemClock.elapsedRealtime() checkpoints into separate fields.
 */
public class StepTimer {
    /**
     * Written by timeStep62, not timeStep6. Like every field here it stays 0 until its method
     * first runs, so 0 means that checkpoint was never reached.
     */
    public long timestamp6;

    /**
     * No method is named timeStep1; timeStep6 fills this field.
     */
    public long timestamp1;
    /**
     * Field order does not follow the numbering. Each field is written by the timeStep method with
     * the same number, except timestamp1 and timestamp6.
     */
    public long timestamp8;
    public long timestamp2;
    public long timestamp9;
    public long timestamp3;
    public long timestamp10;
    public long timestamp4;
    public long timestamp11;
    public long timestamp5;
    public long timestamp12;
    public long timestamp13;
    public long timestamp17;
    public long timestamp14;
    public long timestamp15;
    public long timestamp16;
    public long timestamp7;

    /**
     * Stores into timestamp1 rather than timestamp6. For example, timestamp1 = 5000 and a later
     * timestamp2 = 5400 mean 400 ms passed between this call and timeStep2.
     */
    public void timeStep6(){
        // Wall-clock start for this method's own timing, separate from the monotonic value stored
        // below.
        long startTime = System.currentTimeMillis();
        timestamp1 = SystemClock.elapsedRealtime();
        // Both ends use currentTimeMillis, so a system clock change during the call can make this
        // negative or large. The stored timestamp is unaffected because elapsedRealtime does not
        // follow clock changes.
        long elapsed = System.currentTimeMillis() - startTime;
        // The print branch runs only when elapsed exceeds this fixed constant. A normal duration
        // such as 2 ms skips it, and the method just returns.
        if (elapsed > 1711611418113L) {
            // Prints the number followed by "ms)", so 2 prints "2ms)", with no label naming the
            // step.
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same pattern as timeStep6 but writes timestamp2. timeStep3 to timeStep5 follow it for their
     * own fields.
     */
    public void timeStep2(){
        long startTime = System.currentTimeMillis();
        timestamp2 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep3(){
        long startTime = System.currentTimeMillis();
        timestamp3 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep4(){
        long startTime = System.currentTimeMillis();
        timestamp4 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep5(){
        long startTime = System.currentTimeMillis();
        timestamp5 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * Writes timestamp6, the field that timeStep6 does not use.
     */
    public void timeStep62(){
        long startTime = System.currentTimeMillis();
        timestamp6 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep7(){
        long startTime = System.currentTimeMillis();
        timestamp7 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep8(){
        long startTime = System.currentTimeMillis();
        timestamp8 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep9(){
        long startTime = System.currentTimeMillis();
        timestamp9 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep10(){
        long startTime = System.currentTimeMillis();
        timestamp10 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep11(){
        long startTime = System.currentTimeMillis();
        timestamp11 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep12(){
        long startTime = System.currentTimeMillis();
        timestamp12 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep13(){
        long startTime = System.currentTimeMillis();
        timestamp13 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep14(){
        long startTime = System.currentTimeMillis();
        timestamp14 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep15(){
        long startTime = System.currentTimeMillis();
        timestamp15 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public void timeStep16(){
        long startTime = System.currentTimeMillis();
        timestamp16 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }
    /**
     * Last checkpoint method. Like the others it returns nothing, so the captured value can only
     * be read through the public field timestamp17.
     */
    public void timeStep17(){
        long startTime = System.currentTimeMillis();
        timestamp17 = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418113L) {
            System.out.println(elapsed + "ms)");
        }
    }

}

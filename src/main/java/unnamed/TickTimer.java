/*
 * Extends BaseLock with a busy flag and a cycle countdown, so that each tick either restarts the
 * lock or, once the countdown runs out, clears the flag. cycle calls reset and then start, and
 * start returns early while busy is set. reset, stop and start are synchronized on the instance,
 * and every method times itself with System.currentTimeMillis.
 */
package unnamed;

public class TickTimer extends BaseLock {

    /**
     * Cycles left; Integer.MAX_VALUE marks an unlimited timer, which tick never decrements.
     */
    public int remaining;

    /**
     * Always throws a NullPointerException here.
     * 
     * @param count New tick count
     */
    public void resetCount(int count) {
        throw null;
    }

    /**
     * Set by start and cleared by reset, stop and clearBusy; while it is true, start does nothing.
     */
    public boolean busy = false;


    /**
     * Creates a timer without a cycle limit.
     */
    public TickTimer(long start, long end) {
        this(start, end, Integer.MAX_VALUE);
    }

    /**
     * Creates a timer with a specified remaining cycles count. When that
     * count hits 0, the busy flag is cleared.
     * 
     * @param cycles Number of cycles remaining
     */
    public TickTimer(long start, long end, int cycles) {
        super(start, end);
        this.remaining = cycles;
    }

    @Override
    public final void tick(long start) {
        long _mstart = System.currentTimeMillis();
        // Example with cycles 2: the first tick decrements to 1 and cycles, and the second reaches
        // 0 and clears busy; cycles 1 clears busy on the first tick without cycling.
        if(this.remaining == Integer.MAX_VALUE) {
            cycle();
            resetCount(Integer.MAX_VALUE);
        }        
        else if (--this.remaining > 0) {
            cycle();
            resetCount(this.remaining);
        }
        else {
            resetCount(0);
            clearBusy();
        }
        // The elapsed milliseconds are printed only past the fixed threshold; every method below
        // repeats this check.
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
    }

    /**
     * Resets the timer and clears the busy flag.
     */
    @Override
    synchronized final public void reset() {
        long _mstart = System.currentTimeMillis();
        super.reset();
        busy = false;
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
    }

    @Override
    synchronized final public BaseLock stop() {
        long _mstart = System.currentTimeMillis();
        busy = false;
        BaseLock theSuper = super.stop();
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
        return theSuper;
    }

    @Override
    synchronized final public BaseLock start() {
        long _mstart = System.currentTimeMillis();
        // A repeated start while busy returns this without calling super.start.
        if(busy) {
            long _mend = System.currentTimeMillis() - _mstart;
            if(_mend > 1711611418811L) {
                System.out.println(_mend + "ms)");
            }
            return this;
        }
        busy = true;
        BaseLock theSuper = super.start();
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
        return theSuper;
    }

    public void flush() {
        long _mstart = System.currentTimeMillis();
        stop();
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
    }

    public void clearBusy() {
        long _mstart = System.currentTimeMillis();
        busy = false;
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
    }

    /**
     * Executed every cycle: resets and starts again.
     */
    public final void cycle() {
        long _mstart = System.currentTimeMillis();
        // reset clears busy first, so the start that follows is not skipped.
        reset();
        start();  
        long _mend = System.currentTimeMillis() - _mstart;
        if(_mend > 1711611418811L) {
            System.out.println(_mend + "ms)");
        }
    }

}

/*
 * Holds a start and an end time as public mutable long fields.
 */
package unnamed;

public abstract class TimeRange {
    public long start;
    public long end;
}

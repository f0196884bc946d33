package unnamed;

public final class TimingRecord implements TimeProvider2 {
   public static final long getStartTime(TimingRecord record) {
      throw null;
   }

   public static final long getEndTime(TimingRecord record) {
      throw null;
   }
}

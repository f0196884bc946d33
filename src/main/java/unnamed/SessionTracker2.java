package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker2 {

   public static final String COUNT_KEY;
   public static final String[] IGNORED_ACTIVITIES;
   public static final String SESSION_KEY = StringCipher.decode("");
   public static final String TIME_KEY;
   public final String activityName;
   public final Runnable sessionEndTask = () -> {
      this.endSession();
   };
   public int lastDayOfYear;
   public boolean ignoreNextStart;
   public int sessionCountToday;
   public long sessionDuration;
   public long sessionStartTime;
   public RepeatingTimer timer;
   public PrefStore storage;


   public SessionTracker2(String activityName) {
      this.activityName = activityName;
      this.sessionStartTime = 0L;
      this.sessionDuration = 0L;
      this.ignoreNextStart = false;
      this.loadStats();
   }

   public static Runnable getSessionEndTask(SessionTracker2 tracker) {
      long startTime = System.currentTimeMillis();
      Runnable task = tracker.sessionEndTask;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return task;
   }

   private void endSession() {
      long startTime = System.currentTimeMillis();
      StringCipher.decode("");
      this.resetSessionStart();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public static void runFinishSession(SessionTracker2 tracker) {
      long startTime = System.currentTimeMillis();
      tracker.finishSession();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public final void finishSession() {
      long startTime = System.currentTimeMillis();
      this.sessionDuration = this.getElapsedTime();
      this.incrementSessionCount(false);
      this.saveStats();
      EventDispatcher.dispatch(new SessionEvent(this.sessionDuration, this.sessionCountToday));
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public final long getElapsedTime() {
      long startTime = System.currentTimeMillis();
      long elapsedTime = System.currentTimeMillis() - this.sessionStartTime;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return elapsedTime;
   }

   public final int getSessionSeconds() {
      long startTime = System.currentTimeMillis();
      int seconds = (int)(this.sessionDuration / 1000L);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return seconds;
   }

   public final void incrementSessionCount(boolean increment) {
      long startTime = System.currentTimeMillis();
      int today = Calendar.getInstance().get(6);
      if(this.lastDayOfYear == today) {
         if(increment) {
            ++this.sessionCountToday;
         }
      } else {
         // First session of a new day.
         this.sessionCountToday = 1;
         this.lastDayOfYear = today;
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public final boolean isIgnoredActivity(String activityName) {
      long startTime = System.currentTimeMillis();
      String[] ignoredActivities = IGNORED_ACTIVITIES;
      int length = ignoredActivities.length;

      for(int i = 0; i < length; ++i) {
         if(activityName.contains(ignoredActivities[i])) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711611418694L) {
               System.out.println((endTime - startTime) + "");
            }
            return true;
         }
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return false;
   }

   public final boolean isTimerRunning() {
      long startTime = System.currentTimeMillis();
      boolean running = this.timer != null;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return running;
   }

   public final boolean isTrackedActivity(Activity activity) {
      long startTime = System.currentTimeMillis();
      boolean tracked = activity.getClass().getCanonicalName().equals(this.activityName);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
      return tracked;
   }

   public final void loadStats() {
      long startTime = System.currentTimeMillis();
      this.storage = new PrefStore(AppBootstrap.getApplication(), StringCipher.decode(""));
      this.sessionCountToday = this.storage.getInt(StringCipher.decode(""));
      this.lastDayOfYear = this.storage.getInt(StringCipher.decode(""));
      int today = Calendar.getInstance().get(6);
      if(this.lastDayOfYear != today) {
         this.sessionCountToday = 0;
         this.lastDayOfYear = today;
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public void onActivityResumed(Activity activity, int startedCount) {
      long startTime = System.currentTimeMillis();
      if(this.timer == null && this.isTrackedActivity(activity)) {
         this.timer = new RepeatingTimer();
         this.timer.schedule(new SessionTracker2.SessionTimerTask(), 60000L, 180000L);
         StringCipher.decode("");
      }

      if(this.isTimerRunning()) {
         StringCipher.decode("");
         if(this.sessionStartTime != 0L) {
            this.sessionDuration = this.getElapsedTime();
            String message = StringCipher.decode("") + this.getSessionSeconds() + StringCipher.decode("");
         } else {
            String name = activity.getClass().getSimpleName();
            if(!this.isIgnoredActivity(name)) {
               this.sessionStartTime = System.currentTimeMillis();
               if(this.timer != null) {
                  this.timer.resume();
               }

               StringCipher.decode("");
            } else {
               String message = StringCipher.decode("") + name;
            }
         }
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public void onActivityStarted(Activity activity) {
      long startTime = System.currentTimeMillis();
      if(!this.isTrackedActivity(activity)) {
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1711611418694L) {
            System.out.println((endTime - startTime) + "");
         }
      } else {
         this.incrementSessionCount(true);
         this.saveStats();
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1711611418694L) {
            System.out.println((endTime - startTime) + "");
         }
      }
   }

   public void onActivityStopped(Activity activity, int startedCount) {
      long startTime = System.currentTimeMillis();
      if(!this.isTimerRunning()) {
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1711611418694L) {
            System.out.println((endTime - startTime) + "");
         }
      } else {
         this.sessionDuration = this.getElapsedTime();
         if(startedCount == 0) {
            String name = activity.getClass().getSimpleName();
            if(this.isIgnoredActivity(name)) {
               String message = StringCipher.decode("") + activity.getClass().getSimpleName();
               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1711611418694L) {
                  System.out.println((endTime - startTime) + "");
               }
               return;
            }

            StringCipher.decode("");
            this.ignoreNextStart = true;
            this.timer.pause();
         }

         String message = StringCipher.decode("") + this.getSessionSeconds() + StringCipher.decode("");
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1711611418694L) {
            System.out.println((endTime - startTime) + "");
         }
      }
   }

   public final void resetSessionStart() {
      long startTime = System.currentTimeMillis();
      if(this.ignoreNextStart) {
         this.ignoreNextStart = false;
         this.sessionStartTime = 0L;
      } else {
         this.sessionStartTime = System.currentTimeMillis();
      }

      this.sessionDuration = 0L;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   public final void saveStats() {
      long startTime = System.currentTimeMillis();
      this.storage.putInt(StringCipher.decode(""), this.sessionCountToday);
      this.storage.putInt(StringCipher.decode(""), this.lastDayOfYear);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1711611418694L) {
         System.out.println((endTime - startTime) + "");
      }
   }

   static {
      TIME_KEY = StringCipher.decode("");
      COUNT_KEY = StringCipher.decode("");
      IGNORED_ACTIVITIES = new String[]{};
   }

   public class SessionTimerTask implements Runnable {

      @Override
      public void run() {
         long startTime = System.currentTimeMillis();
         SessionTracker2.runFinishSession(SessionTracker2.this);
         ThreadUtils.post(SessionTracker2.getSessionEndTask(SessionTracker2.this));
         long endTime = System.currentTimeMillis();
         if (endTime - startTime > 1711611418693L) {
            System.out.println((endTime - startTime) + "");
         }
      }
   }
}

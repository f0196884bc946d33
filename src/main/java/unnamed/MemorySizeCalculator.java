package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

   public final int arrayPoolSizeBytes;
   public final int bitmapPoolSize;
   public final Context context;
   public final int memoryCacheSize;

   public MemorySizeCalculator(Builder builder) {
      this.context = builder.context;
      this.arrayPoolSizeBytes = isLowMemoryDevice(builder.activityManager) ? builder.arrayPoolSizeBytes / 2 : builder.arrayPoolSizeBytes;
      int maxSize = getMaxSize(builder.activityManager, builder.arrayPoolScreens, builder.lowMemoryScreens);
      float currentMaxSize = (float)(builder.screenDimensions.getWidth() * builder.screenDimensions.getHeight() * 4);
      int bitmapPoolSize = Math.round(((float)builder.bitmapPoolScreens) * currentMaxSize);
      int memoryCacheSize = Math.round(((float)builder.memoryCacheScreens) * currentMaxSize);
      int calculatedSize = maxSize - this.arrayPoolSizeBytes;
      int temp = memoryCacheSize + bitmapPoolSize;
      if (temp <= calculatedSize) {
         this.memoryCacheSize = memoryCacheSize;
         this.bitmapPoolSize = bitmapPoolSize;
      } else {
         // Not enough room: split the available size in proportion to the screen counts.
         float part = (float)calculatedSize / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
         this.memoryCacheSize = Math.round(((float)builder.memoryCacheScreens) * part);
         this.bitmapPoolSize = Math.round(((float)builder.bitmapPoolScreens) * part);
      }

      if (Log.isLoggable("MemorySizeCalculator", 3)) {
         StringBuilder message = new StringBuilder();
         message.append("Calculation complete, Calculated memory cache size: ");
         message.append(formatSize(this.memoryCacheSize));
         message.append(", pool size: ");
         message.append(formatSize(this.bitmapPoolSize));
         message.append(", byte array size: ");
         message.append(formatSize(this.arrayPoolSizeBytes));
         message.append(", memory class limited? ");
         message.append(temp > maxSize);
         message.append(", max size: ");
         message.append(formatSize(maxSize));
         message.append(", memoryClass: ");
         message.append(builder.activityManager.getMemoryClass());
         message.append(", isLowMemoryDevice: ");
         message.append(isLowMemoryDevice(builder.activityManager));
      }

   }

   public final String formatSize(int size) {
      return Formatter.formatFileSize(this.context, (long)size);
   }

   public static int getMaxSize(ActivityManager activityManager, float maxSizeMultiplier, float lowMemoryMaxSizeMultiplier) {
      int memoryClassBytes = activityManager.getMemoryClass() * 1024 * 1024;
      boolean isLowMemoryDevice = isLowMemoryDevice(activityManager);
      float size = (float)memoryClassBytes;
      float multiplier;
      if (isLowMemoryDevice) {
         multiplier = lowMemoryMaxSizeMultiplier;
      } else {
         multiplier = maxSizeMultiplier;
      }

      return Math.round(size * multiplier);
   }

   @TargetApi(Build.VERSION_CODES.KITKAT)
   public static boolean isLowMemoryDevice(ActivityManager activityManager) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? activityManager.isLowRamDevice() : true;
   }

   public int getArrayPoolSizeInBytes() {
      return this.arrayPoolSizeBytes;
   }

   public int getBitmapPoolSize() {
      return this.bitmapPoolSize;
   }

   public int getMemoryCacheSize() {
      return this.memoryCacheSize;
   }

   public static final class Builder {

      public static final int DEFAULT_BITMAP_POOL_SCREENS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
      public ActivityManager activityManager;
      public int arrayPoolSizeBytes;
      public float arrayPoolScreens;
      public float bitmapPoolScreens;
      public final Context context;
      public float lowMemoryScreens;
      public float memoryCacheScreens;
      public ScreenDimensions screenDimensions;


      public Builder(Context context) {
         this.memoryCacheScreens = 2.0F;
         this.bitmapPoolScreens = (float)DEFAULT_BITMAP_POOL_SCREENS;
         this.arrayPoolScreens = 0.4F;
         this.lowMemoryScreens = 0.33F;
         this.arrayPoolSizeBytes = 4194304;
         this.context = context;
         this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
         this.screenDimensions = new DisplayMetricsScreenDimensions(context.getResources().getDisplayMetrics());
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && MemorySizeCalculator.isLowMemoryDevice(this.activityManager)) {
            this.bitmapPoolScreens = 0.0F;
         }

      }

      public MemorySizeCalculator build() {
         return new MemorySizeCalculator(this);
      }

      public MemorySizeCalculator.Builder setBitmapPoolScreens(float bitmapPoolScreens) {
         boolean valid;
         if (bitmapPoolScreens >= 0.0F) {
            valid = true;
         } else {
            valid = false;
         }

         Preconditions2.checkArgument(valid, "Bitmap pool screens must be greater than or equal to 0");
         this.bitmapPoolScreens = bitmapPoolScreens;
         return this;
      }

      public MemorySizeCalculator.Builder setMemoryCacheScreens(float memoryCacheScreens) {
         boolean valid;
         if (memoryCacheScreens >= 0.0F) {
            valid = true;
         } else {
            valid = false;
         }

         Preconditions2.checkArgument(valid, "Memory cache screens must be greater than or equal to 0");
         this.memoryCacheScreens = memoryCacheScreens;
         return this;
      }
   }

   public interface ScreenDimensions {

      int getHeight();

      int getWidth();
   }

   public static final class DisplayMetricsScreenDimensions implements MemorySizeCalculator.ScreenDimensions {

      public final DisplayMetrics displayMetrics;


      public DisplayMetricsScreenDimensions(DisplayMetrics displayMetrics) {
         this.displayMetrics = displayMetrics;
      }

      @Override
      public int getHeight() {
         return this.displayMetrics.heightPixels;
      }

      @Override
      public int getWidth() {
         return this.displayMetrics.widthPixels;
      }
   }
}

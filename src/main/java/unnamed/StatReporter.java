/*
 * Converts a batch of Stat events into one JSON object and passes it to the uploader. It skips a
 * null or empty batch, and it skips any batch that the JSON builder turns into null.
 */
package unnamed;

import android.os.SystemClock;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {

    public final StatUploader uploader;
    public final long startElapsed;

    public StatReporter(StatUploader uploader) {
        this.uploader = uploader;
        // Captured once at construction, so every report passes the same reference time to the
        // JSON builder; elapsedRealtime counts from boot, time spent asleep included.
        this.startElapsed = SystemClock.elapsedRealtime();
    }

    public void report(List<Stat> events) {
        long startTime = System.currentTimeMillis();
        if (events == null || events.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611417684L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        JSONObject json = StatJsonBuilder.buildUploadJson(events, startElapsed);
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611417684L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        // Reached only with a non-empty list and a non-null JSON object.
        uploader.upload(json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611417684L) {
            System.out.println(elapsed + "ms)");
        }

    }
}

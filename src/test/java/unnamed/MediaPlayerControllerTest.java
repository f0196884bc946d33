package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The player's calls reach the steps they name on its handler thread. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerControllerTest {

    @Test
    public void prepareLoadsAndPreparesTheDataSource() {
        String path = "/sdcard/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayerController controller = new MediaPlayerController();
        controller.setDataSource(path);

        controller.prepare();
        shadowOf(controller.handlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.isPrepared());
    }
}

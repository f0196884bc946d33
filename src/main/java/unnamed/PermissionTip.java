package unnamed;

import android.content.Context;
import android.graphics.Rect;

/** A tip shown over the system's settings screen, naming the permission the user is to turn on there. */
public interface PermissionTip {

    void init(Context context);

    /** Shows the tip for the permission type just below the given area of the screen. */
    void showAt(Rect rect, int type);

    void cancel();

    void release();
}

package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {
    public static SafeLinkMovementMethod instance;
    public static LinkTouchHandler touchHandler = new LinkTouchHandler();


    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new SafeLinkMovementMethod();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        // Here's where we handle the touches
        return touchHandler.onTouchEvent(widget, buffer, event)
                || Touch.onTouchEvent(widget, buffer, event);
    }
}

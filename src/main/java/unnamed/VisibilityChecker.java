package unnamed;

import android.graphics.Rect;

public interface VisibilityChecker {

    boolean matches(Object target);

    boolean isRectVisible(Rect rect);

}

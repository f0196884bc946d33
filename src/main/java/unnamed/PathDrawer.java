package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface PathDrawer extends ListItem {

    void drawContent(Canvas canvas, Matrix parentMatrix, int alpha);

    void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}

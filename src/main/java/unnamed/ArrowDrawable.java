package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BasePaintDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (lastWidth != width || lastHeight != height) {
            int thickness = width * 30 / 225;
            path.reset();

            float dx = (float) (thickness * Math.sin(Math.PI / 4));
            float dy = (float) (thickness / Math.sin(Math.PI / 4));
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(dx, height / 2 - dx);
            path.lineTo(width / 2 - thickness / 2, height - dy - thickness / 2);
            path.lineTo(width / 2 - thickness / 2, 0);
            path.lineTo(width / 2 + thickness / 2, 0);
            path.lineTo(width / 2 + thickness / 2, height - dy - thickness / 2);
            path.lineTo(width - dx, height / 2 - dx);
            path.lineTo(width, height / 2);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);

    }
}

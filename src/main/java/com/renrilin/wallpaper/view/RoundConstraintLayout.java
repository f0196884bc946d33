package com.renrilin.wallpaper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;

public class RoundConstraintLayout extends ConstraintLayout {

    public final Paint clipPaint = new Paint();

    public final Paint bgPaint = new Paint();

    public float radius;

    public float topLeftRadius;

    public float topRightRadius;

    public float bottomLeftRadius;

    public float bottomRightRadius;

    public float[] radii;

    public RectF rect;

    public Path path;

    public int topLeftPx;

    public int topRightPx;

    public int bottomLeftPx;

    public int bottomRightPx;

    public boolean customCorner = false;

    public boolean autoCircle = false;

    public RoundConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = ta.getDimension(R.styleable.RoundImageView_imgRadius, 0);

        topLeftRadius = ta.getDimension(R.styleable.RoundImageView_imgTopLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.RoundImageView_imgTopRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.RoundImageView_imgBottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.RoundImageView_imgBottomRightRadius, radius);

        ta.recycle();

        path = new Path();
        rect = new RectF();
        radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };

        clipPaint.setAntiAlias(true);
        clipPaint.setDither(true);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setColor(Color.BLACK);

    }

    @Override
    public void draw(Canvas canvas) {
        // 圆角
        canvas.saveLayer(rect, bgPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(path, bgPaint);

        canvas.saveLayer(rect, clipPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        rect.set(0, 0, w, h);
        if (autoCircle) {
            int radius = w/2;
            // 数组依次代表 左上，右上，右下，左下 的x半径、y半径
            radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        } else if (customCorner) {
            // 数组依次代表 左上，右上，右下，左下 的x半径、y半径
            radii = new float[]{topLeftPx, topLeftPx, topRightPx, topRightPx, bottomRightPx, bottomRightPx, bottomLeftPx, bottomLeftPx};
        }
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    public void setCorners(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        customCorner = true;
        bottomLeftPx = bottomLeft;
        topLeftPx = topLeft;
        topRightPx = topRight;
        bottomRightPx = bottomRight;
    }

    public void setAutoCircle(boolean isAutoCircle) {
        autoCircle = isAutoCircle;
    }

    public void setCusCorner(int radius) {
        customCorner = true;
        setCorners(radius, radius, radius, radius);
    }
}

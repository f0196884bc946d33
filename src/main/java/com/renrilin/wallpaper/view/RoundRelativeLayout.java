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
import android.widget.RelativeLayout;

import com.renrilin.wallpaper.R;

public class RoundRelativeLayout extends RelativeLayout {
    public Path path;
    public RectF rect;
    public float radius;
    public final Paint maskPaint = new Paint();
    public final Paint backPaint = new Paint();
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float[] radii;
    public int backColor;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        radius = typedArray.getDimension(R.styleable.RoundLayout_radius, 0f);
        topLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_topLeftRadius, radius);
        topRightRadius = typedArray.getDimension(R.styleable.RoundLayout_topRightRadius, radius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomLeftRadius, radius);
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomRightRadius, radius);
        backColor = typedArray.getColor(R.styleable.RoundLayout_backColor, Color.WHITE);
        typedArray.recycle();

        path = new Path();
        rect = new RectF();

        radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomLeftRadius, bottomLeftRadius,
                bottomRightRadius, bottomRightRadius};
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setColor(backColor);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(rect, backPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(path, backPaint);
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawARGB(0, 0, 0, 0);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}

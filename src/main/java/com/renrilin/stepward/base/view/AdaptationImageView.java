package com.renrilin.stepward.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自适应比例图ImageView,根据图片的实际比例自适应
 */
public class AdaptationImageView extends AppCompatImageView {


    public int imageWidth = -1;
    public int imageHeight;

    public AdaptationImageView(Context context) {
        this(context, null);
    }

    public AdaptationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (imageWidth == -1 || imageHeight == -1) {
            Drawable drawable = getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                }
            }
        }
        //按比例适配当前的宽度
        double scale = parentWidth * 1.0 / imageWidth;
        double h = scale * imageHeight;
        setMeasuredDimension(parentWidth, (int) h);
    }

    //重写setBackgroundDrawable
    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (background != null && background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            if (animationDrawable.getNumberOfFrames() > 0) {
                Drawable frame = animationDrawable.getFrame(0);
                if (frame != null && frame instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) frame).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        imageWidth = bitmap.getWidth();
                        imageHeight = bitmap.getHeight();
                    }
                }
            }
        }
        super.setBackgroundDrawable(background);

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null && !bm.isRecycled()) {
            imageWidth = bm.getWidth();
            imageHeight = bm.getHeight();
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getContext().getResources(), resId, options);
        imageHeight = options.outHeight;
        imageWidth = options.outWidth;
        super.setImageResource(resId);
    }
}

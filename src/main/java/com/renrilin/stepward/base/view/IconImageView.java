package com.renrilin.stepward.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DigitsValidator;
import unnamed.StringCipher;

/**
 * 带图标和文本的ImageView
 */
public class IconImageView extends AppCompatImageView {

    public Drawable icon;//图标

    public int iconMarginRight;// icon水平偏移

    public int iconMarginTop;//icon距离顶部距离

    public String iconText;//icon里面放的文字

    public float iconTextSize; //文字大小

    public int iconTextColor = Color.WHITE;//文字颜色

    public int textXOffset;//x偏移

    public int textYOffset;//y偏移

    public Paint textPaint = new Paint();//画笔

    public Rect textBounds = new Rect();

    public float density;//像素密度

    public final String truncationSuffix = StringCipher.decrypt("");//截断后缀

    public boolean drawEnabled;//是否允许绘制

    public boolean textWide;

    public IconImageView(Context context) {
        super(context);
        init();
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        textPaint.setAntiAlias(true);//抗锯齿
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon == null && iconText == null) return;
        int mWidth = getWidth();
        if (icon != null && drawEnabled) {
            canvas.save();
            canvas.translate(mWidth / 2 + iconMarginRight, iconMarginTop);
            icon.draw(canvas);
            canvas.restore();
        }
        if (iconText == null || !drawEnabled) return;
        textPaint.setTextSize(iconTextSize);
        textPaint.setColor(iconTextColor);
        String drawText = iconText;
        boolean wide = textWide;
        textPaint.getTextBounds(drawText, 0, drawText.length(), textBounds);
        //获取text真实高度和长度
        float textHeight = textBounds.height();
        float measureWidth = textPaint.measureText(drawText);
        float drawX = mWidth - iconMarginRight - measureWidth;
        float drawY = iconMarginTop + textHeight;
        //如果文字不比图标窄就改用截断后缀
        if (icon != null) {
            Rect rect = icon.getBounds();
            int iconWidth = rect.width();
            int iconHeight = rect.height();
            if (iconWidth > measureWidth) {
                drawX = (mWidth / 2 + iconMarginRight + (iconWidth - measureWidth) / 2) + textXOffset;
                drawY = iconMarginTop + textHeight + (iconHeight - textHeight) / 2 + textYOffset;
                canvas.drawText(drawText, drawX, wide ? drawY : (drawY - density), textPaint);
            } else {
                drawText = truncationSuffix;
                wide = false;
                textPaint.getTextBounds(drawText, 0, drawText.length(), textBounds);
                textHeight = textBounds.height();
                measureWidth = textPaint.measureText(drawText);
                drawX = mWidth / 2 + iconMarginRight + (iconWidth - measureWidth) / 2 + textXOffset;
                drawY = iconMarginTop + textHeight + (iconHeight - textHeight) / 2 + textYOffset;
                canvas.drawText(drawText, drawX, wide ? drawY : (drawY - density), textPaint);
            }
        } else {
            canvas.drawText(drawText, drawX, wide ? drawY : (drawY - density), textPaint);
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (this.icon != null) {
            this.icon.setBounds(0, 0, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
        }
        invalidate();
    }

    public int getIconMarginRight() {
        return iconMarginRight;
    }

    public void setIconMarginRight(int iconMarginRight) {
        this.iconMarginRight = iconMarginRight;
        invalidate();
    }

    public int getIconMarginTop() {
        return iconMarginTop;
    }

    public void setIconMarginTop(int iconMarginTop) {
        this.iconMarginTop = iconMarginTop;
        invalidate();
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        if (iconText != null && iconText.length() > 3) {
            iconText = iconText.substring(0, 2) + truncationSuffix;
        }
        this.iconText = iconText;
        this.textWide = DigitsValidator.isNumeric(this.iconText);
        invalidate();
    }

    public int getIconTextColor() {
        return iconTextColor;
    }

    public void setIconTextColor(int iconTextColor) {
        this.iconTextColor = iconTextColor;
        invalidate();
    }

    public float getIconTextSize() {
        return iconTextSize;
    }

    public void setIconTextSize(float iconTextSize) {
        this.iconTextSize = iconTextSize;
        invalidate();
    }

    public int getTextXOffset() {
        return textXOffset;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public int getTextYOffset() {
        return textYOffset;
    }

    public void setTextYOffset(int textYOffset) {
        this.textYOffset = textYOffset;
        invalidate();
    }
}

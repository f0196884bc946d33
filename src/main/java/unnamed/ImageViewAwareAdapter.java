package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

public class ImageViewAwareAdapter extends ViewAwareBase {

    public ImageViewAwareAdapter(ImageView imageView) {
        super(imageView);
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        if (width <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                width = readIntField(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewReference.get();
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }

    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }

    @Override
    public void setDrawable(Drawable d, View view) {
        ((ImageView) view).setImageDrawable(d);
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).start();
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    public static int readIntField(Object instance, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (Integer) field.get(instance);
            if (value <= 0 || value >= Integer.MAX_VALUE) return 0;
            return value;
        } catch (Exception e) {
            Logger9.error(e);
            return 0;
        }
    }
}

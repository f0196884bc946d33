package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, ImageOptions2 options){
        loadWithListener(context,imageView,url,options,null);
    }
    public static void preloadImage(Context context, String url, ImageOptions2 options){
        RequestBuilder<Drawable> image = Glide.with(context).load(url);
        applyOptions(image,options);
        image.preload();
    }

    public static void loadWithListener(Context context,ImageView imageView,String url,ImageOptions2 options,PlaceholderHolder holder){

        RequestBuilder<Drawable> image = Glide.with(context).load(url);
        applyOptions(image,options);
        image.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if(holder!=null){
                    return holder.imageReady();
                }
                return false;
            }
        }).into(imageView);
    }

    public static void applyOptions(RequestBuilder image,ImageOptions2 options){
        if(options==null){
            return;
        }
        BaseRequestOptions<RequestOptions> baseRequestOptions = new RequestOptions();
        if(options.getFallbackResourceId()>0&&options.getPlaceholderResourceId()>0){
            baseRequestOptions.override(options.getFallbackResourceId(),options.getPlaceholderResourceId());
        }
        if(options.getErrorResourceId()!=0){
            Priority priority = toPriority(options.getErrorResourceId());
            baseRequestOptions.priority(priority);
        }

        if(options.getOverrideWidth()!=0&&toStrategy(options.getOverrideWidth())!=null){
            baseRequestOptions.diskCacheStrategy(toStrategy(options.getOverrideWidth()));
        }
        if(options.getOverrideHeight()!=-1){
            baseRequestOptions.placeholder(options.getOverrideHeight());
        }
        if(options.getRetryCount()!=-1){
            baseRequestOptions.error(options.getRetryCount());
        }
        if(options.getTimeoutMs()!=0){
            baseRequestOptions.timeout(options.getTimeoutMs());
        }
        if(options.getFallbackDrawable()!=null){
            baseRequestOptions.fallback(options.getFallbackDrawable());
        }
        if(options.getPriority()!=0){
            baseRequestOptions.fallback(options.getPriority());
        }
        if(options.getPlaceholderDrawable()!=null){
            baseRequestOptions.placeholder(options.getPlaceholderDrawable());
        }
        if(options.getThumbnailSizeMultiplier()!=-1){
            baseRequestOptions.sizeMultiplier(options.getThumbnailSizeMultiplier());
        }
        if(options.getDownsampleStrategy()!=null){
            baseRequestOptions.downsample(options.getDownsampleStrategy());
        }
        if(options.getDecodeFormat()!=null){
            baseRequestOptions.format(options.getDecodeFormat());
        }
        if(options.getTheme()!=null){
            baseRequestOptions.theme(options.getTheme());
        }
        if(options.getTransformation()!=null){
            baseRequestOptions.transform((Transformation<Bitmap>) options.getTransformation());
        }
        if(options.getAnimationId()==11){
            baseRequestOptions.centerCrop();
        }else if(options.getAnimationId()==10){
            baseRequestOptions.fitCenter();
        }else if(options.getAnimationId()==12){
            baseRequestOptions.dontTransform();
        }
        image.apply(baseRequestOptions);
        if(options.getSizeMultiplier()!=-1){
            image.thumbnail(options.getSizeMultiplier());
        }
    }

    public static DiskCacheStrategy toStrategy(int newWidth) {
        DiskCacheStrategy downsampleStrategy = null;
        switch (newWidth){
            case 5:
                downsampleStrategy=DiskCacheStrategy.ALL;
                break;
            case 6:
                downsampleStrategy=DiskCacheStrategy.NONE;
                break;
            case 7:
                downsampleStrategy=DiskCacheStrategy.DATA;
                break;
            case 8:
                downsampleStrategy=DiskCacheStrategy.RESOURCE;
                break;
            case 9:
                downsampleStrategy=DiskCacheStrategy.AUTOMATIC;
                break;
        }
        return downsampleStrategy;
    }

    public static Priority toPriority(int newPriority){
        switch (newPriority){
            case 1:
                return Priority.LOW;
            case 3:
                return Priority.HIGH;
            case 4:
                return Priority.IMMEDIATE;
            default:
                return Priority.NORMAL;
        }
    }
    public static void loadSimple(Context context,ImageView view,String url){
        loadWithListener(context,view,url,null,null);
    }

    public static void loadGif(Context context,ImageView imageView,String url,ImageOptions2 options){
        loadGifWithListener(context,imageView,url,options,null);
    }

    public static void loadGifWithListener(Context context,ImageView view,String url,ImageOptions2 options,PlaceholderHolder holder){
        RequestBuilder<GifDrawable> gifRequestBuilder = Glide.with(context).asGif().load(url);

        BaseRequestOptions requestOptions =new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if(options!=null){
            if(options.getAnimationId()==11){
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestOptions.centerCrop();
            }
            else if(options.getAnimationId()==10){
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                requestOptions.fitCenter();
            }
        }
        gifRequestBuilder.addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if(holder!=null){
                    return holder.imageReady();
                }
                return false;
            }
        }).apply(requestOptions).into(view);
    }
}

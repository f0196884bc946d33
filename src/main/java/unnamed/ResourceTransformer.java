package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformer<T>  extends CharsetConstants {

    @NonNull
    Resource<T> transform(@NonNull Context context,@NonNull Resource<T> resource,int outWidth, int outHeight);


}

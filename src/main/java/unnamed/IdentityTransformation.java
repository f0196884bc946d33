package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformer<T> {
	public static final ResourceTransformer<?> IDENTITY = new IdentityTransformation<>();

	@NonNull
	@SuppressWarnings("unchecked")
	public static <T> IdentityTransformation<T> get() {
		return (IdentityTransformation<T>) IDENTITY;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

	}

	@NonNull
	@Override
	public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
	                             int outHeight) {
		return resource;
	}
}

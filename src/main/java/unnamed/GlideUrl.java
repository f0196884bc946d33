package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class GlideUrl implements DataKey {
	@Nullable
	public final URL url;
	@Nullable
	public final String stringUrl;
	public final Headers headers;
	@Nullable
	public String safeUrl;
	@Nullable
	public URL parsedUrl;
	@Nullable
	public volatile byte[] cacheKeyBytes;
	public int hash;

	public GlideUrl(URL url) {
		this(url, Headers.DEFAULT);
	}

	public String getStringUrl() {
		return stringUrl == null ? Preconditions.checkNotNull(url).toString() : stringUrl;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof GlideUrl) {
			GlideUrl other = (GlideUrl) o;
			return getStringUrl().equals(other.getStringUrl())
					&& headers.equals(other.headers);
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (hash == 0) {
			hash = getStringUrl().hashCode();
			hash = 31 * hash + headers.hashCode();
		}
		return hash;
	}

	public URL toURL() throws MalformedURLException {
		return getParsedUrl();
	}

	public final byte[] getCacheKeyBytes() {
		if (cacheKeyBytes == null) {
			cacheKeyBytes = getStringUrl().getBytes(CHARSET);
		}
		return cacheKeyBytes;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(getCacheKeyBytes());
	}

	public Map<String, String> getHeaders() {
		return headers.getHeaders();
	}

	public final URL getParsedUrl() throws MalformedURLException {
		if (parsedUrl == null) {
			parsedUrl = new URL(getSafeUrl());
		}
		return parsedUrl;
	}

	public final String getSafeUrl() {
		if (TextUtils.isEmpty(safeUrl)) {
			String unescapedUrl = stringUrl;
			if (TextUtils.isEmpty(unescapedUrl)) {
				unescapedUrl = Preconditions.checkNotNull(url).toString();
			}
			safeUrl = Uri.encode(unescapedUrl, "@#&=*+-_.,:!?()/~'%;$");
		}
		return safeUrl;
	}

	public GlideUrl(String url) {
		this(url, Headers.DEFAULT);
	}

	public GlideUrl(URL url, Headers headers) {
		this.url = Preconditions.checkNotNull(url);
		this.stringUrl = null;
		this.headers = Preconditions.checkNotNull(headers);
	}

	public GlideUrl(String url, Headers headers) {
		this.url = null;
		this.stringUrl = Preconditions.checkNotEmpty(url);
		this.headers = Preconditions.checkNotNull(headers);
	}

	@Override
	public String toString() {
		return getStringUrl();
	}
}

package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
  void onResourceReady(an<?> resource,DataSource dataSource);
  
  void onLoadFailed(GlideException glideException);
  
  Object getData();
}

package unnamed;

import android.app.Activity;

public interface ActivityLoader<T> {

    void load(Activity activity, DataCallback<T> callback);

}

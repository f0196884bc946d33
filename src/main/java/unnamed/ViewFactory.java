package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory<T> {

    View createView(Context context);

    void bindView(Context context, int position, T t);
}

package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshController {

    ValueAnimator animateOffsetTo(int targetScrollY);

    RefreshController setEnableRefresh(boolean enable);

    RefreshController setRefreshHeader(@NonNull RefreshComponent header, int success);

    RefreshController finishRefresh();

    RefreshController setRefreshFooter(@NonNull RefreshComponent footer, boolean allowMore);

    RefreshController finishLoadMore(int pageSize, boolean noMoreData);

    @NonNull
    RefreshLayout getLayout();

    RefreshController setState(@NonNull RefreshState state);

    RefreshController setHeaderHeight(int topHeight);
}

package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    ValueAnimator animateOffsetTo(int targetScrollY);

    RefreshKernel setEnableRefresh(boolean enable);

    RefreshKernel setRefreshHeader(@NonNull RefreshComponent header, int success);

    RefreshKernel finishRefresh();

    RefreshKernel setRefreshFooter(@NonNull RefreshComponent footer, boolean allowMore);

    RefreshKernel finishLoadMore(int pageSize, boolean noMoreData);

    @NonNull
    RefreshLayout getLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    RefreshKernel setHeaderHeight(int topHeight);
}

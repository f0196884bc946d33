// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its listener.OnLoadMoreListener, under the name the decompiled callers give it.
package unnamed;

import androidx.annotation.NonNull;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayoutController refreshLayout);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its listener.OnRefreshListener, under the name the decompiled callers give it.
package unnamed;

import androidx.annotation.NonNull;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayoutController refreshLayout);
}

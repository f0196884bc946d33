// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its api.RefreshHeader (a header of a SmartRefreshLayout), under the name the decompiled callers give it.
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public interface MediaClip extends RefreshInternal {
}

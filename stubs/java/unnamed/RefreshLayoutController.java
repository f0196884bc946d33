// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its api.RefreshLayout interface, under the name the decompiled callers give it.
package unnamed;

public interface RefreshLayoutController {

    RefreshLayoutController setEnableNestedScroll(boolean enabled);
}

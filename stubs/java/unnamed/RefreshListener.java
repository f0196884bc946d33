// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// a second name the decompiled callers give its listener.OnRefreshListener.
package unnamed;

public interface RefreshListener extends OnRefreshListener {
}

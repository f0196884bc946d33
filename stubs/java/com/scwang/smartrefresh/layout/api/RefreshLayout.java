// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its api.RefreshLayout interface, the layout as its listeners, header and footer are handed it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableNestedScroll(boolean enabled);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// how a header or footer moves while the content is pulled. The order matches the srlClassicsSpinnerStyle attr.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    /** Moves with the content (the stand-in draws it like Translate). */
    Scale,
    /** Stays at its edge, behind the content. */
    FixedBehind
}

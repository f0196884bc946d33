// Stand-in for the maker's accessibility library (com.imusic.ringshow): the setting an accessibility fix run
// works on, the event type and the fix rules matched for it.
package com.imusic.ringshow.accessibilitysuper.model;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityInternalSetting {

    private int type;
    private List<?> fixInfos = new ArrayList<>();

    public void setType(int type) {
        this.type = type;
    }

    public void setFixInfos(List<?> fixInfos) {
        this.fixInfos = fixInfos;
    }
}

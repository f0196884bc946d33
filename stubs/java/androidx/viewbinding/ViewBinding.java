// Stand-in for androidx.databinding:viewbinding (the View Binding runtime), which no registry here serves:
// the one member the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}

/*
 * Base for a list item that shows or hides its selected, unselected and empty views according to a
 * numeric mode; subclasses supply the view ids and the layout id. Set the mode with setMode, then
 * call applyState when the RecyclerView rebinds the item. Each apply*State method passes its flag
 * to BaseViewHolder.setGone for one view.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <p>
 * 通过setMode，在recyclerview的刷新时机触发即可在运行时切换状态<p/>
 */

public abstract class StateItemProvider {

    /**
     * Starts at 1; any value outside 1 to 4 makes applyState leave the views untouched.
     */
    public int mode = 1;

    @IdRes
    public abstract int getEmptyViewId();

    @IdRes
    public abstract int getSelectedId();

    @IdRes
    public abstract int getUnselectedId();

    @LayoutRes
    public abstract int getLayoutId();


    public boolean fullSpan = false;

    /**
     * The item spans the full row when it has no empty view (an id of 0) or when fullSpan is set.
     */
    public final boolean isFullSpan() {
        return getEmptyViewId() == 0 || fullSpan;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void applyState(BaseViewHolder holder) {
        // Mode 1 passes false to all three views, while modes 2, 3 and 4 pass true only to the
        // selected, unselected and empty view respectively.
        switch (mode) {
            case 1:
                applyLeftState(holder, false);
                applyRightState(holder, false);
                applyCenterState(holder, false);
                break;
            case 2:
                applyLeftState(holder, true);
                applyRightState(holder, false);
                applyCenterState(holder, false);
                break;
            case 3:
                applyLeftState(holder, false);
                applyRightState(holder, true);
                applyCenterState(holder, false);

                break;

            case 4:
                applyLeftState(holder, false);
                applyRightState(holder, false);
                applyCenterState(holder, true);
                break;
        }
    }

    public final void applyCenterState(BaseViewHolder holder, boolean isOn) {
        int emptyViewId = getEmptyViewId();
        // An id of 0 means the layout has no empty view, so that view is skipped instead of being
        // passed to setGone.
        if (emptyViewId != 0) {
            holder.setGone(emptyViewId, isOn);
        }
    }

    public final void applyRightState(BaseViewHolder holder, boolean isOn) {
        holder.setGone(getUnselectedId(), isOn);
    }

    public final void applyLeftState(BaseViewHolder holder, boolean isOn) {
        holder.setGone(getSelectedId(), isOn);
    }


}

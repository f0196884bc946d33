package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int leftAndRightOffset;
    public boolean horizontalOffsetEnabled = true;
    public int topAndBottomOffset;
    public boolean verticalOffsetEnabled = true;
    public final View view;

    public ViewOffsetHelper(View v) {
        this.view = v;
    }

    public void onViewLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
        applyOffsets();
    }

    public final void applyOffsets() {
        ViewCompat.offsetTopAndBottom(this.view, this.topAndBottomOffset - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftAndRightOffset - (this.view.getLeft() - this.layoutLeft));
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (!this.verticalOffsetEnabled || this.topAndBottomOffset == offset) {
            return false;
        }
        this.topAndBottomOffset = offset;
        applyOffsets();
        return true;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (!this.horizontalOffsetEnabled || this.leftAndRightOffset == offset) {
            return false;
        }
        this.leftAndRightOffset = offset;
        applyOffsets();
        return true;
    }

    public int getTopAndBottomOffset() {
        return this.topAndBottomOffset;
    }

    public int getLayoutTop() {
        return this.layoutTop;
    }
}

package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class PullProgressCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {

    @Override
    public int calculateRefreshOffset(int from, int to, int extra, int whole, int cur, int total) {
        int textRes=from;
        if (whole >= total) {
            textRes= to;
        } else if (whole > cur) {
            // 这里计算的时候要用float
            float progress = (whole - cur) * 1.0f / (total - cur);
            textRes = (int) (from + progress * (to - from));
        }
        return textRes;
    }
}

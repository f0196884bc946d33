package unnamed;

import android.view.View;

public interface Scrollable {

    void setActionListener(OnItemActionListener listener);

    // 监听item点击和变动
    interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onItemChanged(int path, int data);
    }


}

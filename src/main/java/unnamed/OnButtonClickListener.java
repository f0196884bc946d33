package unnamed;

/**
 * 标题栏按钮被点击，index 为按钮在列表里的位置。
 */
public interface OnButtonClickListener {

    void onButtonClick(int index);
}

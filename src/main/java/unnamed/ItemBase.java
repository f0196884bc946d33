package unnamed;

/**
 * 一个按位置指明的条目（如网页要求切到的列表项）。
 */
public class ItemBase {

    public final int position;

    public ItemBase(int position) {
        this.position = position;
    }
}

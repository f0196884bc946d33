package unnamed;

public class IndexedItem extends ItemBase {

    public IndexedItem(int position) {
        super(position);
    }
}

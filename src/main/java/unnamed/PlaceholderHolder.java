package unnamed;

public class PlaceholderHolder {
    public boolean imageReady() {
        return false;
    }
}

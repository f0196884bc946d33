package unnamed;

public class AdError {
    public void setPosition(int position) {
        long start = System.currentTimeMillis();
        this.position = position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418905L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418905L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String str = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418905L) {
            System.out.println(elapsed + "ms)");
        }
        return str;
    }

    public int getPosition() {
        long start = System.currentTimeMillis();
        int i = position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418905L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String text = StringCipher.decrypt("") + position + StringCipher.decrypt("") + label + '\'' + '}';
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418905L) {
            System.out.println(elapsed + "ms)");
        }
        return text;
    }

    public AdError(int position, String label) {
        this.position = position;
        this.label = label;
    }

    public int position;
    public String label;

    public AdError() {
    }
}

/*
 * Plain rectangle made of edge coordinates plus separately stored width, height and margin fields.
 */
package unnamed;

public class LayoutRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width;
    public int height;

    public int marginStart;
    public int marginEnd;
    /**
     * Computed from the edges only; the width field is not read.
     */
    public int getWidth() {
        return right - left;
    }

    /**
     * Integer division rounds the half-width down; for example, left 10 and right 15 gives 12.
     */
    public int getCenterX() {
        return left + getWidth() / 2;
    }
}

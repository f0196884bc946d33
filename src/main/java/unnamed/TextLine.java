package unnamed;

public class TextLine {

    public final String name;
    public final float length;
    public final float start;

    public TextLine(String name, float start, float length) {
        this.name = name;
        this.length = length;
        this.start = start;
    }

    public static String CARRIAGE_RETURN = "\r";

    // 名称忽略大小写比较，并允许名称末尾多一个回车符
    public boolean matchesName(String verifiedLine) {
        if (this.name.equalsIgnoreCase(verifiedLine)) {
            return true;
        }
        if (this.name.endsWith(CARRIAGE_RETURN)) {
            String line = this.name.substring(0, this.name.length() - 1);
            if (line.equalsIgnoreCase(verifiedLine)) {
                return true;
            }
        }
        return false;
    }

}

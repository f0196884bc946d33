package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class AsciiCase {
    public static char toUpperAscii(char c) {
        if (isLowerAscii(c)) {
            c = (char) (c ^ ' ');
        }
        return c;
    }

    public static String toUpperAscii(String charSequence) {
        int length = charSequence.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return charSequence;
            } else if (isLowerAscii(charSequence.charAt(i))) {
                char[] charArray = charSequence.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isLowerAscii(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            } else {
                i++;
            }
        }
    }

    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static boolean isLowerAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (str.charAt(i) >= 'A' && str.charAt(i) <= 'Z') {
                char[] toCharArray = str.toCharArray();
                while (i < length) {
                    char c = toCharArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        toCharArray[i] = (char) (c ^ 32);
                    }
                    i++;
                }
                return String.valueOf(toCharArray);
            }
        }
        return str;
    }
}

package unnamed;

/** String utility class. */
public final class StringUtils {
  /** Returns {@code true} if the string is {@code null} or 0-length. */
  public static boolean isEmpty(CharSequence str) {
    return str == null || str.length() == 0;
  }
}

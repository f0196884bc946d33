/*
 * Callback that reports whether an operation succeeded, with a message.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(boolean success, String message);
}

package unnamed;

import java.util.UUID;

/** Ids the SDK makes itself: a new one each time, and one for the running session. */
public final class IdGenerator {

    private static String sessionId;

    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = generate();
        }
        return sessionId;
    }
}

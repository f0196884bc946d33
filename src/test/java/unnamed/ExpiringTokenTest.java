package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A token counts as expired only once its expiry time has passed. */
public class ExpiringTokenTest {

    @Test
    public void tokenIsExpiredOnlyAfterItsExpiryTime() {
        ExpiringToken token = new ExpiringToken("key");
        token.setExpireTime(System.currentTimeMillis() + 60_000L);
        assertFalse(token.isExpired());
        token.setExpireTime(System.currentTimeMillis() - 60_000L);
        assertTrue(token.isExpired());
    }
}

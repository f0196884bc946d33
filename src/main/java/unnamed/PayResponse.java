package unnamed;

/** Why an order was not paid: the pay SDK's or the order answer's error code and message. */
public class PayResponse {

    public final int code;
    public final String message;

    public PayResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

package unnamed;

/** Told when an order could not be paid. */
public interface PayResultReporter {

    void onFailure(PayResponse response);
}

package unnamed;

public interface MessageHandler {
    void onMessage(AgreementInfo message);
}

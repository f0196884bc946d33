package unnamed;

public class ExtendedPresenter extends Payload {
}

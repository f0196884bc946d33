package unnamed;

public class BaseAppComponent extends Payload {
}

package unnamed;

@Deprecated
public interface CompositeInterface extends PrimaryInterface, SecondaryInterface {

}

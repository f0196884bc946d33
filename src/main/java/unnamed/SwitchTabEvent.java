package unnamed;

public class SwitchTabEvent {

    public SwitchTabEvent() {
    }

}

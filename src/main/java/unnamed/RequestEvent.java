/*
 * Holds an int event value and an optional Object payload through the IndexedHolder constructors.
 */
package unnamed;

public class RequestEvent extends IndexedHolder<Object> {

	public RequestEvent(int eventData) {
		super(eventData);
	}

	public RequestEvent(int eventData, Object data) {
		super(eventData,data);
	}

}

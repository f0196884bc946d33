package unnamed;

public final class PairKey {
	
	public final Object target;
	public final SubscriberMethod key;
	
	public volatile boolean active;
	
	public PairKey(Object target, SubscriberMethod event) {
		this.target = target;
		key = event;
		active = true;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PairKey) {
			PairKey pair = (PairKey) obj;
			return target == pair.target && key.equals(pair.key);
		}
		return false;
	}
	@Override
	public int hashCode() {
		return target.hashCode() + key.signature.hashCode();
	}
}

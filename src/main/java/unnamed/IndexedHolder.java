package unnamed;

/**
 * 带索引的对象
 */
public class IndexedHolder<T> {

	public int index;
	public T value;

	public IndexedHolder() {
	}

	public IndexedHolder(int index) {
		this(index, null);
	}


	public IndexedHolder(int index, T value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		long startMethod = System.currentTimeMillis();
		int result = index;
		long endMethod = System.currentTimeMillis();
		if (endMethod - startMethod > 1711611418093L) {
			System.out.println((endMethod - startMethod) + "ms)");
		}
		return result;
	}

	public T getValue() {
		long startMethod = System.currentTimeMillis();
		T result = value;
		long endMethod = System.currentTimeMillis();
		if (endMethod - startMethod > 1711611418093L) {
			System.out.println((endMethod - startMethod) + "ms)");
		}
		return result;
	}
}

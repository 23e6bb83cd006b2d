package unnamed;

// Placeholder object that compares equal to null and prints as "null".
public final class NullSentinel {

	/**
	 * The byte constructor delegates here, so callers get an instance without a public no-argument
	 * constructor.
	 */
	private NullSentinel() {}

	public NullSentinel(byte unused) {
		this();
	}

	@Override
	protected final Object clone() {
		// Returns itself, so there is only ever one identity per instance.
		return this;
	}

	@Override
	public final boolean equals(Object object) {
		// Treats null as equal, but null.equals cannot return true in reverse, so the relation is
		// not symmetric.
		return object == null || object == this;
	}

	@Override
	public final String toString() {
		return "null";
	}
}

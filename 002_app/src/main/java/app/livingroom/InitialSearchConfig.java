/*
 * Takes the query from an InitialSearchBuilder once, at construction, so later edits to that
 * builder leave this config as it was.
 */
package app.livingroom;

/**
 * Immutable initial search setting whose equals and hashCode use the query.
 */
public final class InitialSearchConfig implements ViewRef {

	public final String initialSearchQuery;

	public InitialSearchConfig(InitialSearchBuilder builder) {
		this.initialSearchQuery = builder.initialSearchQuery;
	}

	@Override
	public final int hashCode() {
		return ArgumentChecks.combineHash(1, this.initialSearchQuery);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Since the class is final, this instanceof test admits only InitialSearchConfig itself,
		// never a subclass.
		return other instanceof InitialSearchConfig
				&& ArgumentChecks.objectsEqual(this.initialSearchQuery, ((InitialSearchConfig) other).initialSearchQuery);
	}
}

package app.livingroom;

/**
 * Immutable toggle setting (colour and enabled flag) copied from a ToggleBuilder and compared by
 * value.
 */
public final class ToggleConfig implements ViewRef {

	public final int color;
	public final boolean enabled;

	public ToggleConfig(ToggleBuilder toggleBuilder) {
		this.color = toggleBuilder.color;
		this.enabled = toggleBuilder.enabled;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this == other) {
			return true;
		}
		if (other instanceof ToggleConfig) {
			ToggleConfig toggleConfig = (ToggleConfig) other;
			if (!ArgumentChecks.objectsEqual(null, null) || this.color != toggleConfig.color || this.enabled != toggleConfig.enabled) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// Only color and enabled vary; the other terms are constants, so configs that equals
		// treats as equal hash alike.
		return
			ArgumentChecks.combineBooleanHash(
				ArgumentChecks.combineBooleanHash(
					(ArgumentChecks.combineHash(31, null) * 31
					+
					0) * 31 + this.color
				, this.enabled)
			, false);
	}

}

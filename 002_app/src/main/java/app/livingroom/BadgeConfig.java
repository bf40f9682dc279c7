/*
 * Immutable badge settings (colour, icon, label) copied from a BadgeConfigBuilder and stored in a
 * ViewRegistry, where value equality lets two separately built configs compare equal.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

public final class BadgeConfig implements ViewRef {

	public final int color;
	public final Drawable icon;
	public final String label;

	public BadgeConfig(BadgeConfigBuilder builder) {
		this.color = builder.color;
		this.icon = builder.icon;
		this.label = builder.label;
	}

	@Override
	public final int hashCode() {
		return ArgumentChecks.combineHash(ArgumentChecks.combineHash(31 + this.color, this.icon), this.label);
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this == other) {
			return true;
		}
		if (other instanceof BadgeConfig) {
			BadgeConfig badgeConfig = (BadgeConfig) other;
			if (this.color != badgeConfig.color || !ArgumentChecks.objectsEqual(this.icon, badgeConfig.icon) || !ArgumentChecks.objectsEqual(this.label, badgeConfig.label)) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}
}

/*
 * Mutable holder whose fields are copied once into a BadgeConfig.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

public final class BadgeConfigBuilder {

	public Drawable icon;
	public String label;
	public int color = -7829368; // Color.GRAY

}

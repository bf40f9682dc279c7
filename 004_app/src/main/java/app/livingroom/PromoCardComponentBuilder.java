/*
 * Promo card builder that passes the context and 0 to its base constructor.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class PromoCardComponentBuilder extends PromoCardBuilderBase {

	public PromoCardComponentBuilder(ComponentContext c) {
		super(c, 0);
	}

}

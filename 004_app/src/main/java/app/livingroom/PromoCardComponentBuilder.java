package app.livingroom;

/**
 * Adds nothing beyond the base builder, which is constructed with 0.
 */
public final class PromoCardComponentBuilder extends PromoCardBuilderBase {

	public PromoCardComponentBuilder(LayoutContext c) {
		super(c, 0);
	}

}

package app.livingroom;

/** The title area of a social player story header, the variant used without autoplay. */
public final class FallbackHeaderBackgroundComponent extends SocialPlayerHeaderTitleComponent {
    public FallbackHeaderBackgroundComponent() {
        super("FallbackHeaderBackgroundComponent");
    }
}

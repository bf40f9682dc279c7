package app.livingroom;

/** The title area of a social player story header, the autoplay variant. */
public final class HeaderBackgroundComponent extends SocialPlayerHeaderTitleComponent {
    public HeaderBackgroundComponent() {
        super("HeaderBackgroundComponent");
    }
}

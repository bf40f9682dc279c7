package app.livingroom;

/**
 * The icon a footer button shows from the icon catalog: the one kept for no particular theme.
 */
public final class ButtonIconFactory {
    private ButtonIconFactory() {
    }

    public static ButtonIcon create(IconCatalog catalog) {
        return catalog.get(null);
    }
}

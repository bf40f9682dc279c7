package app.livingroom;

/** Makes the HeaderFooterViewComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class HeaderFooterViewComponentBuilder extends ComponentFactory5 {
    public static final HeaderFooterViewComponentBuilder INSTANCE = new HeaderFooterViewComponentBuilder();

    private HeaderFooterViewComponentBuilder() {
    }
}

/*
 * Singleton factory; createView turns it into a TabbedView.
 */
package app.livingroom;

public final class TabbedViewFactory extends TemplateViewFactory {
    public static final TabbedViewFactory INSTANCE = new TabbedViewFactory();

    private TabbedViewFactory() {}
}

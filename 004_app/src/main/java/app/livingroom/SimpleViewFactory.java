/*
 * Singleton factory; inherited createView gives it a NativeTemplateView.
 */
package app.livingroom;

public final class SimpleViewFactory extends TemplateViewFactory {
    public static final SimpleViewFactory INSTANCE = new SimpleViewFactory();

    private SimpleViewFactory() {}
}

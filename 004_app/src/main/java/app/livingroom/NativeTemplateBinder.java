package app.livingroom;

/**
 * Implemented by TabbedView. TemplateViewFactory.createView calls setNT right after constructing
 * the view.
 */
public interface NativeTemplateBinder {
    /** Binds this view to the node's props, data sources, and callbacks. */
    void setNT(ComponentProps2 props, ScreenDataBase listener, TabCallbacks callbacks);
}

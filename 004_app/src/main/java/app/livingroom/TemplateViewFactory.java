/*
 * Base for view factories. createView picks the view by concrete subclass: TabbedViewFactory gets
 * a TabbedView, and every other subclass gets a NativeTemplateView built with the screen listener.
 * In both cases setNT binds props, listener and callbacks before the view is returned.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public abstract class TemplateViewFactory extends ComponentSpec {
    /** Creates the view for this element type and binds the node. */
    public final android.view.View createView(
            ComponentProps2 props, Context context,
            ScreenDataBase screenListener, TabCallbacks callbacks) {

        View view;
        if (this instanceof TabbedViewFactory) {
            TabbedView tabbedView = new TabbedView(context);
            tabbedView.setNT(props, screenListener, callbacks);
            view = tabbedView;
        } else {
            NativeTemplateView templateView = new NativeTemplateView(context, screenListener);
            templateView.setNT(props, screenListener, callbacks);
            view = templateView;
        }
        return view;
    }
}

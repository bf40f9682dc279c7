/*
 * A frame layout that holds one full-size LithoView. setNT stores the template and callbacks, then
 * builds the template into a component in a fresh template context and shows it. The context comes
 * from the listener passed to setNT when there is one, and otherwise from the screen data given at
 * construction.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * Shows one native template node, built into a component in the template context of the screen
 * that holds the view.
 */
public class NativeTemplateView extends FrameLayout implements NativeTemplateBinder {
    public final ScreenDataBase screenData;
    private final LithoView lithoView;
    public ComponentProps2 template;
    public TabCallbacks callbacks;

    public NativeTemplateView(Context context, ScreenDataBase screenData) {
        super(context);
        this.screenData = screenData;
        this.lithoView = new LithoView(context);
        // The LithoView fills the frame, so the template takes up the view's whole size.
        addView(this.lithoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setNT(ComponentProps2 props, ScreenDataBase listener, TabCallbacks callbacks) {
        this.template = props;
        this.callbacks = callbacks;
        // Null callbacks are allowed, and the listener is then not registered anywhere.
        if (callbacks != null) {
            callbacks.setListener(listener);
        }
        // A null listener falls back to the constructor's screen data, so a context can still be
        // made.
        ScreenDataBase source = listener != null ? listener : this.screenData;
        TemplateContext templateContext = source.getData().createContext();
        Component component = ComponentFactoryWithData.buildComponent(props, templateContext, new ComponentContext(getContext()));
        // If the template builds to null, the component shown before stays in place.
        if (component != null) {
            this.lithoView.setComponent(component);
        }
    }
}

package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A native template view as a component, made through the merged builder's kind 19: the view
 * model it is given (its one required prop) renders through a ComponentWrapper. A click listener,
 * when set, gets the clicks on the rendered view.
 */
public class ComponentBuilderFactory2 extends BaseComponent {
    // The kind the merged builder is made with for a native template view.
    public static final int BUILDER_KIND = 19;
    private static final int CLICK_EVENT_ID = -1351902487;

    // The native template view model.
    @Comparable(type = 13)
    public Object title;

    // The id of the native template the view shows.
    @Comparable(type = 13)
    public String source;

    @Comparable(type = 3)
    public boolean enabled;

    // The banner this view is shown in, for the banner's own views.
    @Comparable(type = 13)
    public Object bannerModel;

    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    public ComponentBuilderFactory2() {
        super("ComponentBuilderFactory2");
    }

    public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(BUILDER_KIND);
        ComponentBuilderFactory2 component = new ComponentBuilderFactory2();
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        ComponentWrapper view = new ComponentWrapper(c.androidContext);
        view.model = title;
        if (clickListener != null) {
            Component.getCommonProps(view).clickHandler(new EventHandler(this, CLICK_EVENT_ID, new Object[]{c}));
        }
        return view;
    }

    @Override
    public Object dispatchOnEvent(EventHandler handler, Object event) {
        if (handler.id == CLICK_EVENT_ID && clickListener != null) {
            clickListener.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}

package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A native template unit of the groups discover tab: the template view the unit carries, logged
 * against the unit each time it comes on screen. A unit without a view shows nothing.
 */
public final class DiscoverNativeTemplateUnitComponent extends Component {
    private static final int VISIBLE = -315481926;
    // The template view has no key in any query of the app, so it stands under one of its own.
    private static final int VIEW_KEY = "native_template_view".hashCode();

    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public EngageRequest sectionContext;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 unitModel;
    public final ScopeSnapshot injector;

    public DiscoverNativeTemplateUnitComponent(Context context) {
        super("GroupsTabDiscoverNativeTemplateUnit");
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 unit = this.unitModel;
        Object view = unit == null ? null : unit.getModel(VIEW_KEY, GSTModelShape1S0000000.class, 0);
        if (view == null) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0300000 template = ComponentBuilderFactory2.create(c);
        template.A1g(view);
        Component built = template.A1d();
        Component.getCommonProps(built).visibleHandler(ComponentUtils.createEventHandler(c, VISIBLE, new Object[]{c}));
        return built;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == VISIBLE) {
            ((ImpressionLogger4) ServiceLocator.getService(0, 8774, this.injector)).logEvent(this.sectionContext, this.position, this.unitModel.A8i(534), "impression");
        }
        return null;
    }
}

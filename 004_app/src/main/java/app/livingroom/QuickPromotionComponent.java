package app.livingroom;

import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A quick promotion in the groups tab feed: the native template view the unit carries. A tap on
 * it goes to primaryEvent and a long press to secondaryEvent; tertiaryEvent is told when it comes
 * on screen. A unit without a template shows nothing.
 */
public final class QuickPromotionComponent extends Component {
    @Comparable(type = 13)
    public GraphQLQuickPromotionNativeTemplateFeedUnit unit;
    @Comparable(type = 12)
    public EventHandler primaryEvent;
    @Comparable(type = 12)
    public EventHandler secondaryEvent;
    @Comparable(type = 12)
    public EventHandler tertiaryEvent;

    public QuickPromotionComponent() {
        super("QuickPromotionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Object template = this.unit == null ? null : this.unit.getTemplateModel();
        if (template == null) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0300000 view = ComponentBuilderFactory2.create(c);
        view.A1g(template);
        Component built = view.A1d();
        Component.getCommonProps(built).clickHandler(this.primaryEvent).longClickHandler(this.secondaryEvent).visibleHandler(this.tertiaryEvent);
        return built;
    }
}

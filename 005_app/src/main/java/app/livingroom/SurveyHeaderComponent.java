/*
 * Builds a single row that holds the close button, aligned and justified through Yoga, and handles
 * its tap through Litho's event dispatch. The button's handler carries only the context.
 * dispatchOnEvent copies surveyConfig, sets dismissed, stores the result through actionHandler
 * under the story's SurveyEvent key, and then dispatches the story holder.
 */
package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

/**
 * The top of an inline survey card: a close button at its end. Closing dismisses the survey of
 * the story, which is then bound again without it. text is the survey's response logging id.
 */
public final class SurveyHeaderComponent extends Component {
    /**
     * The close button's handler has this id; dispatchOnEvent returns null for any other id.
     */
    private static final int CLOSE_CLICK = -1306478211;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveySelection surveyConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 actionHandler;

    public SurveyHeaderComponent(Context context) {
        super("SurveyHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.applyAlignItems(YogaAlign.A05);
        row.applyJustify(YogaJustify.A03);
        // The close button is the row's only child.
        ComponentBuilderCBuilderShape0_0S0100000 close = ButtonComponentBuilder2.create(c);
        close.A1e(ColorResolver2.resolve(c.androidContext, ColorToken.SECONDARY_TEXT), 3);
        close.A1e(2131232289, 8);
        close.A1h(ImageView.ScaleType.CENTER);
        ((LayoutBuilder2) close).setContentDescriptionRes(2131826811);
        ((LayoutBuilder2) close).setClickHandler(ComponentUtils.newEventHandler(c, CLOSE_CLICK, new Object[] { c }));
        row.attachChild(close);
        return row.getYogaNode();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != CLOSE_CLICK) {
            return null;
        }
        SurveyHeaderComponent component = (SurveyHeaderComponent) (Object) eventHandler.component;
        FeedProps storyHolder = component.storyHolder;
        // Without a story the tap stores nothing and dispatches nothing.
        if (storyHolder == null) {
            return null;
        }
        FeedUnit feedUnit = (FeedUnit) storyHolder.story;
        // from() copies every field and only dismissed is changed. A survey with selectedIndex 1
        // keeps 1, and changed stays as it was.
        SurveyStateBuilder builder = SurveyStateBuilder.from(component.surveyConfig);
        builder.dismissed = true;
        ((ClickEnvironmentMarker) component.actionHandler).setState(new SurveyEvent(feedUnit), builder.build(), feedUnit);
        component.actionHandler.dispatchWithValues(new FeedProps[] { storyHolder });
        return null;
    }
}

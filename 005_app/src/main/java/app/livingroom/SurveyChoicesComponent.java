/*
 * Builds the question and then one row per choice, and answers taps through Litho's event
 * dispatch. Both parts of a row get a click handler with the same id that carries the context and
 * the row's index. dispatchOnEvent turns that index into a new SurveySelection: it copies
 * surveyConfig, sets the index that isFirstQuestion picks, marks the copy changed, stores it
 * through actionHandler under the story's SurveyEvent key, and then dispatches the story holder.
 * The radio that is checked is read from the same index that a tap writes.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The question of an inline survey card and its choices, each a radio button with its text. A
 * tap picks the choice as the main answer on the first question and as the follow-up answer on
 * the follow-up question; the story's row is then bound again to show it.
 */
public final class SurveyChoicesComponent extends Component {
    /**
     * Every handler made in onCreateLayout has this id; dispatchOnEvent returns null for any other
     * id.
     */
    private static final int CHOICE_CLICK = 1571425402;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList choices;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFirstQuestion;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasLinkText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveySelection surveyConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 actionHandler;

    public SurveyChoicesComponent() {
        super("SurveyChoicesComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder container = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 question = TextComponent.create(c);
        question.A2l(this.text, 6);
        question.A28(16.0F, 24);
        question.A29(ColorResolver2.resolve(c.androidContext, ColorToken.PRIMARY_TEXT), 48);
        ((LayoutBuilder2) question).setMargin(YogaEdge.A08, 8.0F);
        container.attachChild(question);
        // Each radio is compared with this index. An unanswered survey has -1, which no loop index
        // equals, so no radio is checked. With isFirstQuestion false and followupIndex 2, the
        // third row's radio is checked.
        int selectedIndex = this.isFirstQuestion ? this.surveyConfig.selectedIndex : this.surveyConfig.followupIndex;
        // An empty choices list leaves only the question in the container.
        for (int index = 0; index < this.choices.size(); index++) {
            FlexLayoutBuilder row = RowFactory.create(c);
            row.applyAlignItems(YogaAlign.A05);
            // The radio and the choice text get handlers built alike, with params {c, index}, so
            // tapping either one picks the same row. dispatchOnEvent reads the index from position
            // 1, so that order must stay.
            ComponentBuilderCBuilderShape0_0S0100000 radio = FigRadioButton.create(c);
            ((FigRadioButton) radio.A00).checked = index == selectedIndex;
            ((FigRadioButton) radio.A00).clickHandler = ComponentUtils.newEventHandler(c, CHOICE_CLICK, new Object[] { c, index });
            row.attachChild(radio);
            ComponentBuilderCBuilderShape0_0S0300000 choice = TextComponent.create(c);
            // String.valueOf shows any element type; a null element shows as "null".
            choice.A2l(String.valueOf(this.choices.get(index)), 6);
            choice.A28(14.0F, 24);
            choice.A29(ColorResolver2.resolve(c.androidContext, ColorToken.PRIMARY_TEXT), 48);
            ((LayoutBuilder2) choice).setClickHandler(ComponentUtils.newEventHandler(c, CHOICE_CLICK, new Object[] { c, index }));
            row.attachChild(choice);
            ((LayoutBuilder) container).addChild(row);
        }
        return container.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != CHOICE_CLICK) {
            return null;
        }
        // The fields are read from the component that created the handler, not from this.
        SurveyChoicesComponent component = (SurveyChoicesComponent) (Object) eventHandler.component;
        int index = (Integer) eventHandler.params[1];
        FeedProps storyHolder = component.storyHolder;
        // Without a story there is nowhere to keep the answer.
        if (storyHolder == null) {
            return null;
        }
        FeedUnit feedUnit = (FeedUnit) storyHolder.story;
        // from() copies every field, so the other answer and dismissed are kept. With
        // selectedIndex 0, a follow-up tap on index 1 gives selectedIndex 0 and followupIndex 1.
        SurveyStateBuilder builder = SurveyStateBuilder.from(component.surveyConfig);
        if (component.isFirstQuestion) {
            builder.selectedIndex = index;
        } else {
            builder.followupIndex = index;
        }
        builder.changed = true;
        ((ClickEnvironmentMarker) component.actionHandler).setState(new SurveyEvent(feedUnit), builder.build(), feedUnit);
        // The new selection is stored before the story holder is dispatched.
        component.actionHandler.dispatchWithValues(new FeedProps[] { storyHolder });
        return null;
    }
}

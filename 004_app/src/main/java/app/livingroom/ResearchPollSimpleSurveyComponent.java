/*
 * Builds one container for a research poll feed unit. It starts with an optional top text. In
 * results mode it then adds a single text and returns; otherwise it adds a recycler collection of
 * answers and an optional button. The answers come from the question that AnswerSelectionFinder
 * matches to selectedAnswerId. answerSelections is scanned for any answer marked true, which
 * decides whether the button gets incentiveClickListener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;
import java.util.Map;

/**
 * The plain layout of a research poll: the poll's title (left out inline), the current question's
 * answers, each row tapped through its handler in answerInputs, and the next button once an answer
 * is picked. Results mode shows the poll's closing message instead of answers.
 */
public final class ResearchPollSimpleSurveyComponent extends Component {
    @Comparable(type = 13)
    public GraphQLResearchPollFeedUnit feedUnit;
    @Comparable(type = 3)
    public boolean isResultsMode;
    @Comparable(type = 3)
    public boolean isInlineMode;
    @Comparable(type = 13)
    public String selectedAnswerId;
    @Comparable(type = 13)
    public Map answerSelections;
    @Comparable(type = 13)
    public Map answerInputs;
    @Comparable(type = 12)
    public EventHandler incentiveClickListener;

    public ResearchPollSimpleSurveyComponent(Context context) {
        super("ResearchPollSimpleSurveyComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLResearchPollFeedUnit unit = this.feedUnit;
        FlexBoxBuilder root = ContainerFactory.create(c);
        // Inline mode skips only this top text; results mode and the answer list do not depend on
        // it.
        if (!this.isInlineMode) {
            ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(c);
            title.A2n(false, 3);
            title.A2l(((BaseModelWithTree) unit).AHL(448242580, 42), 6);
            title.A29(2130969540, 50);
            title.paddingDip(YogaEdge.ALL, 12.0f);
            root.child(title);
        }
        if (this.isResultsMode) {
            ComponentBuilderCBuilderShape0_0S0300000 message = TextComponent.create(c);
            message.A2n(false, 3);
            message.A2l(((BaseModelWithTree) unit).AHL(-2030254586, 31), 6);
            message.paddingDip(YogaEdge.ALL, 12.0f);
            root.child(message);
            // Results mode returns here, so no answer list or button is built.
            return root.node;
        }
        // The selected id names the question being answered.
        GQLTypeModelWTreeShape1S0000000 question = AnswerSelectionFinder.find(unit, this.selectedAnswerId);
        // A missing question leaves answers null. The section is still added below, with null
        // answers.
        List answers = question == null ? null : question.AJI(16).AJJ(116);
        boolean hasSelection = false;
        if (answers != null && this.answerSelections != null) {
            for (Object answer : answers) {
                String answerId = ((GQLTypeModelWTreeShape1S0000000) answer).AJI(333).AJK(386);
                // An answer counts as picked only when its id maps to Boolean.TRUE. A missing id,
                // or a false or null value, leaves hasSelection as it was. Through the |=, a
                // single true answer is enough: selections {a: false, b: true} give true.
                hasSelection |= Boolean.TRUE.equals(this.answerSelections.get(answerId));
            }
        }
        RecyclerCollectionBuilder answerList = RecyclerCollection.create(c);
        answerList.disablePullToRefresh(true);
        answerList.nestedScrollingEnabled(false);
        // The section gets the same selections map that was scanned for hasSelection, so the rows
        // and the button read one source.
        PollAnswersSection section = new PollAnswersSection(new SectionContext(c).context);
        section.feedUnit = unit;
        section.selectedAnswer = question;
        section.answers = answers;
        section.answerSelections = this.answerSelections;
        section.answerInputs = this.answerInputs;
        answerList.section(section);
        root.child(answerList);
        String buttonText = ((BaseModelWithTree) unit).AHL(-109736674, 22);
        // With no button text no button is built at all, whatever the selection.
        if (buttonText != null) {
            ButtonComponentBuilder next = ButtonComponent.create(c);
            next.text(buttonText);
            next.buttonStyle(ButtonEmphasis.PRIMARY);
            // The button takes taps only once an answer is picked.
            if (hasSelection) {
                // Without a selection the button is still built and padded the same way; only the
                // handler is left unset.
                next.setOnClick(this.incentiveClickListener);
            }
            next.paddingDip(YogaEdge.ALL, 12.0f);
            root.child(next.build());
        }
        return root.node;
    }
}

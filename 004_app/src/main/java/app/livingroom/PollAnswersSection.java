package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;
import java.util.Map;

/**
 * The answers of a research poll's current question, one row each, a selected answer marked as
 * selected; a tap on a row goes to the row's own handler in answerInputs, else to
 * answerClickListener, until the poll is submitted. Results mode has no question and lists nothing.
 */
public final class PollAnswersSection extends Section {
    @Comparable(type = 13)
    public GraphQLResearchPollFeedUnit feedUnit;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 selectedAnswer;
    @Comparable(type = 3)
    public boolean isResultsMode;
    @Comparable(type = 13)
    public List answers;
    @Comparable(type = 13)
    public Map answerSelections;
    @Comparable(type = 13)
    public Map answerInputs;
    @Comparable(type = 12)
    public EventHandler answerClickListener;
    @Comparable(type = 3)
    public boolean hasSubmitted;

    public PollAnswersSection(Context context) {
        super("PollAnswersSection");
    }

    @Override
    public final Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        if (this.isResultsMode || this.answers == null) {
            return children.build();
        }
        for (Object item : this.answers) {
            GQLTypeModelWTreeShape1S0000000 option = ((GQLTypeModelWTreeShape1S0000000) item).AJI(333);
            String answerId = option.AJK(386);
            boolean selected = this.answerSelections != null && Boolean.TRUE.equals(this.answerSelections.get(answerId));
            // A typed answer shows what was typed; otherwise the option's own text. An answer's
            // input may instead be the handler a tap on its row goes to.
            Object input = this.answerInputs == null ? null : this.answerInputs.get(answerId);
            EventHandler rowClick = input instanceof EventHandler ? (EventHandler) input : this.answerClickListener;
            ComponentBuilderCBuilderShape0_0S0300000 row = TextComponent.create((ComponentContext) c);
            row.A2n(false, 3);
            row.A2l(input instanceof CharSequence ? input.toString() : option.AJK("text".hashCode()), 6);
            row.A29(selected ? 2130969540 : 2130969537, 50);
            row.paddingDip(YogaEdge.ALL, 12.0f);
            if (!this.hasSubmitted) {
                row.clickHandler(rowClick);
            }
            SectionBuilderFactory2 answerRow = new SectionBuilderFactory2();
            answerRow.component = row.A21();
            children.child(answerRow);
        }
        return children.build();
    }
}

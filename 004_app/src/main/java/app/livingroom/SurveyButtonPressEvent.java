package app.livingroom;

import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey;
import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyCardKey;

/**
 * The event a survey card's handler gets when one of its buttons is pressed.
 */
public final class SurveyButtonPressEvent {
    public final GraphQLMLEXFeedbackSurveyButtonKey buttonKey;
    public final GraphQLMLEXFeedbackSurveyCardKey cardKey;

    public SurveyButtonPressEvent(GraphQLMLEXFeedbackSurveyButtonKey buttonKey, GraphQLMLEXFeedbackSurveyCardKey cardKey) {
        this.buttonKey = buttonKey;
        this.cardKey = cardKey;
    }
}

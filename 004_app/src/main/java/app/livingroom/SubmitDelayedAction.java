package app.livingroom;

import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey;
import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyCardKey;
import com.facebook.litho.EventHandler;

/**
 * Hands a survey button press (the button and the card it was on) to the survey's handler once
 * the press animation has had time to show.
 */
public final class SubmitDelayedAction implements Runnable {
    public final EventHandler handler;
    public final GraphQLMLEXFeedbackSurveyButtonKey buttonKey;
    public final GraphQLMLEXFeedbackSurveyCardKey cardKey;

    public SubmitDelayedAction(EventHandler eventHandler, GraphQLMLEXFeedbackSurveyButtonKey buttonKey, GraphQLMLEXFeedbackSurveyCardKey cardKey) {
        this.handler = eventHandler;
        this.buttonKey = buttonKey;
        this.cardKey = cardKey;
    }

    @Override
    public final void run() {
        // A card without a handler has nobody to advance it.
        if (this.handler != null) {
            this.handler.dispatchEvent(new SurveyButtonPressEvent(this.buttonKey, this.cardKey));
        }
    }
}

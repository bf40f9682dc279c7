/*
 * Builds a Litho column with 12 dip padding on all sides, and gameStore.getQuestion decides
 * whether it has children. With a question, the question text comes first with an 8 dip bottom
 * margin. Then comes one prompt per option, each with a 4 dip bottom margin, all at one text size
 * chosen by the compact flag.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * Builds the poll a game's timer shows over its video: the timer's question, then its options in
 * order. The final timer has no question and builds an empty poll.
 */
public final class PollComponentBuilder {
    public final APAProviderShape0S0000000 provider;
    public final ComponentContext context;
    public final TimerSpec event;
    public final PollActionConfig actionConfig;
    public final PollGameStore gameStore;
    public final String surface;
    public final PollCallbacks callbacks;

    public PollComponentBuilder(APAProviderShape0S0000000 provider, ComponentContext context, TimerSpec event, PollActionConfig actionConfig, PollGameStore gameStore, String surface, PollCallbacks callbacks) {
        this.provider = provider;
        this.context = context;
        this.event = event;
        this.actionConfig = actionConfig;
        this.gameStore = gameStore;
        this.surface = surface;
        this.callbacks = callbacks;
    }

    public final Component build() {
        Column.Builder column = Column.create(context).paddingDip(YogaEdge.ALL, 12);
        Question question = gameStore.getQuestion(event);
        // A null question, from the final timer or an index outside the game's questions, gives
        // the padded column with no children.
        if (question == null) {
            return column.build();
        }
        // A compact config uses 160 and any other uses 192, the same for the question and every
        // option.
        int size = actionConfig.isCompact ? 160 : 192;
        column.child(PromptTextComponent.create(context).text(question.text).textSize(size).marginDip(YogaEdge.BOTTOM, 8));
        for (Object item : question.options) {
            Option option = (Option) item;
            column.child(PromptTextComponent.create(context).text(option.optionText).textSize(size).marginDip(YogaEdge.BOTTOM, 4));
        }
        return column.build();
    }
}

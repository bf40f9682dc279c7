/*
 * Handles each VoteEvent of a poll session. It records the answer as a response, logs the vote and
 * adds a "vote" step with a payload to the funnel. The first response marks the feed card
 * completed through an async state update. A vote flagged as last ends the session: it unregisters
 * all three handlers, logs the story and sends every collected response in one create mutation.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.ArrayList;
import java.util.List;

import com.facebook.litho.StateContainer.StateUpdate;

public final class VoteEventHandler extends BrandEquityPollBaseSubscriber {
    public BrandEquityPollController controller;

    @Override
    public final Class getEventClass() {
        return VoteEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VoteEvent voteEvent = (VoteEvent) event;
        List responses = this.controller.responses;
        // Each vote becomes one response input holding its question id and answer text.
        GQLCallInputCInputShape0S0000000 response = new GQLCallInputCInputShape0S0000000(67);
        response.A0G(voteEvent.questionId, 111);
        ((GraphQlCallInput) response).A0A("answer", voteEvent.answer);
        responses.add(response);
        ArrayList answers = new ArrayList<>();
        answers.add(voteEvent.answer);
        BrandEquityPollController pollController = this.controller;
        // The controller's poll and question ids are logged together with this event's own
        // question id.
        pollController.pollLogger.logVote(pollController.pollId, pollController.questionId, answers, voteEvent.questionId);
        BrandEquityPollFunnelLogger brandEquityPollFunnelLogger = this.controller.funnelLogger;
        String pollId = this.controller.pollId;
        // Flat key/value array: the question index, a second index under a pooled key, and the
        // answer text.
        String[] params = {"question_index", String.valueOf(voteEvent.questionIndex), StringTable.$const$string(674), String.valueOf(voteEvent.secondaryIndex),
                "answer_text", voteEvent.answer};
        AnalyticsParams payload = AnalyticsParams.create();
        // params holds key/value pairs
        for (int i = 0; i < params.length - 1; i += 2) {
            payload.put(params[i], params[i + 1]);
        }
        brandEquityPollFunnelLogger.funnelLogger.appendActionWithPayload(brandEquityPollFunnelLogger.funnel, "vote", pollId, payload);
        // Exactly one response means this is the session's first vote, so the completion update is
        // sent once; it relies on the context stored by onEvent.
        if (this.controller.responses.size() == 1) {
            ComponentContext componentContext = this.controller.componentContext;
            if (componentContext.componentScope != null) {
                // Type 0 is the case in BrandEquityPollState that sets hasPollCompleted, after
                // which the card drops its click handlers and restyles the button.
                componentContext.updateStateAsync(new StateUpdate(0, new Object[0]),
                        "updateState:BrandEquityPollInFeedSurveyComponent.updatePollCompleted");
            }
        }
        // Unregistering here stops this session's handlers from reacting to further events.
        if (voteEvent.isLast) {
            BrandEquityPollController brandEquityPollController = this.controller;
            ((BaseEventBus) brandEquityPollController.eventBus).unregister(brandEquityPollController.voteHandler);
            ((BaseEventBus) brandEquityPollController.eventBus).unregister(brandEquityPollController.impressionHandler);
            ((BaseEventBus) brandEquityPollController.eventBus).unregister(brandEquityPollController.tapHandler);
            brandEquityPollController.pollLogger.logStory(brandEquityPollController.storyId, brandEquityPollController.storyType);
            // The mutation input carries every response collected in this session, plus the poll
            // id and the controller's question id.
            GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(45);
            ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0B("response", brandEquityPollController.responses);
            gQLCallInputCInputShape1S0000000.A0G(brandEquityPollController.pollId, 180);
            String questionId = brandEquityPollController.questionId;
            ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A(StringPool.$const$string(38), questionId);
            BrandEquityPollCreateMutation mutation = new BrandEquityPollCreateMutation();
            mutation.putCallInput("input", gQLCallInputCInputShape1S0000000);
            brandEquityPollController.graphServiceClient.mutate(GraphQLRequest.create(mutation));
            // Logs a final poll event after the mutation request is issued.
            brandEquityPollController.pollLogger.logEvent(brandEquityPollController.pollId, StringConstants2.$const$string(668));
        }
    }

    public VoteEventHandler() {}

    public VoteEventHandler(BrandEquityPollController controller) {
        this();
        this.controller = controller;
    }
}

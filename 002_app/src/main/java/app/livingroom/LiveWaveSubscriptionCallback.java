/*
 * Turns each wave subscription result into three outputs: a LiveWaveEvent sent to the subscriber's
 * cue listener, a LiveWaveFeedEvent posted later through the subscriber's handler, and a
 * wave_shown funnel action. All state is read from the owning LiveWaveSubscriber.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedList;
import java.util.List;

public final class LiveWaveSubscriptionCallback implements ResultCallback6 {
    public final LiveWaveSubscriber subscriber;

    public LiveWaveSubscriptionCallback(LiveWaveSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * A result is dropped when it is null, when no cue listener is set, when neither nested model
     * is present, or when CommenterInfo.fromModel returns null. The second getModel lookup runs
     * only when the first returns null.
     */
    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 waveModel = (GSTModelShape1S0000000) result;
        if (waveModel != null && this.subscriber.cueListener != null) {
            GSTModelShape1S0000000 billEvent = (GSTModelShape1S0000000) ((GraphQLModel) (Object) waveModel).getModel(581265002, GSTModelShape1S0000000.class, 1161077856);
            if (billEvent == null) {
                billEvent = (GSTModelShape1S0000000) ((GraphQLModel) (Object) waveModel).getModel(3433103, GSTModelShape1S0000000.class, 1161077856);
            }

            if (billEvent != null) {
                CommenterInfo waveInfo = CommenterInfo.fromModel(billEvent);
                if (waveInfo != null) {
                    List<LiveEvent> eventsList = new LinkedList();
                    // Each wave gets a fresh random id, with isBroadcaster and isSticky both
                    // false.
                    eventsList.add(new LiveWaveEvent(waveInfo, RandomIdGenerator.generateRandomId(), false, false));
                    GraphQLFeedback feedback = this.subscriber.feedback;
                    this.subscriber.cueListener.onEvent(LiveEventType.LIVE_WAVE_EVENT, eventsList,
                            feedback == null ? null : feedback.AI0(), false);
                    this.subscriber.handler.post(new LiveWaveDeliverRunnable(this, billEvent));
                    // setVideo runs before the action is logged, so this story's funnel is started
                    // first; repeat waves for the same story add no new tags.
                    this.subscriber.eventLogger.setVideo(this.subscriber.storyId, this.subscriber.isBroadcaster);
                    this.subscriber.eventLogger.funnelLogger.logEvent(LiveEventLogger.eventKey,
                            "wave_shown", null, null);
                }
            }
        }
    }

    /**
     * Failures are only logged; nothing here subscribes again.
     */
    @Override
    public final void onFailure(Throwable ex) {
        Logger2.error(LiveWaveSubscriber.TAG, "Failed to get subscription.");
    }

}

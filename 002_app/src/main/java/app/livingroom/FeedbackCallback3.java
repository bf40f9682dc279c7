package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the faces recognized in a live video: a user seen for the first time is remembered and
 * announced on the event bus. The viewer, known from the start, is never announced.
 */
public final class FeedbackCallback3 implements ResultCallback6 {
    public final FaceRecognitionSubscriber subscriber;

    public FeedbackCallback3(FaceRecognitionSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object model) {
        String userId = model == null ? null : GSTModelShape1S0000000.A3O(model, "recognized_user_id".hashCode());
        if (userId != null && this.subscriber.knownUserIds.add(userId)) {
            ((EventBus7) ServiceLocator.get(3, 9655, this.subscriber.services)).post(new RecognizedUserEvent(userId));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}

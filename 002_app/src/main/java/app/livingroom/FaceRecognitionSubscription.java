/*
 * Declares the recognized-user subscription request, passing its model class, numeric ids,
 * operation name, root field and input parameter name to the base request.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FaceRecognitionSubscription extends GraphQLSubscriptionRequest {
    public FaceRecognitionSubscription() {
        super(GSTModelShape1S0000000.class, 447907388, 447907388L, false, true, 0, "FaceRecognitionInLiveVideoSubscription", "video_recognized_user_subscribe", "input", false, 447907388L);
    }
}

/*
 * Keeps the injector, the Android context and the feedback logging params it is given, each as a
 * public final field set once in the constructor.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public class FeedbackBinder2 {
    public final InjectorLike injector;
    public final Context context;
    public final FeedbackLoggingParams feedbackLoggingParams;

    public FeedbackBinder2(InjectorLike injector, Context context, FeedbackLoggingParams feedbackLoggingParams) {
        this.injector = injector;
        this.context = context;
        this.feedbackLoggingParams = feedbackLoggingParams;
    }
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Result is read as GSTModelShape1S0000000; the argument key is "input".
 */
public final class FeedbackStopTypingCoreMutation extends GraphQLMutationBase {
    public FeedbackStopTypingCoreMutation() {
        super(GSTModelShape1S0000000.class, 1216130434, 581116052L, false, 96, "FeedbackStopTypingCoreMutation", "feedback_stop_typing", "input", 581116052L);
    }
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Records the tags a viewer chose in the report dialog before leaving it without submitting. */
public final class UnsubmittedFeedbackMutation extends GraphQLMutationBase {
    public UnsubmittedFeedbackMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "UnsubmittedFeedbackMutation", "rapid_reporting_log_unsubmitted_feedback", "input", 0L);
    }

    @Override
    public final boolean isKnownParam(String str) {
        return "input".equals(str);
    }
}

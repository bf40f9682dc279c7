package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Whether a warning screen leaves out its footer link, as the warning's model says. */
public final class FeedbackPolicy {
    // The model's flag for a warning whose cover can't be lifted, under a key of its own; it
    // stays false until the model holds it.
    private static final int HIDE_FOOTER_KEY = 1107;

    private FeedbackPolicy() {
    }

    /** A warning without a model keeps its footer link. */
    public static boolean isHidden(WarningInfo warning) {
        GQLTypeModelWTreeShape1S0000000 warningModel = warning == null ? null : warning.getWarningModel();
        return warningModel != null && warningModel.AJL(HIDE_FOOTER_KEY);
    }
}

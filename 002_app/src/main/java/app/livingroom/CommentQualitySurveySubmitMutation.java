/*
 * Mutation declaration with no fields of its own; it hands the base class
 * "comment_quality_survey_submit", "input" and fixed ids.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentQualitySurveySubmitMutation extends GraphQLMutationBase {
    public CommentQualitySurveySubmitMutation() {
        super(GSTModelShape1S0000000.class, 1250114345, 1689891193L, false, 96, "CommentQualitySurveySubmitMutation", "comment_quality_survey_submit", "input", 1689891193L);
    }
}

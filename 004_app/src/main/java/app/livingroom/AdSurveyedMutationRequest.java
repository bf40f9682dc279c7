/*
 * Defines a mutation request whose constructor passes fixed values to GraphQLMutationBase: the
 * model class, a repeated numeric id, the name "AdSurveyedMutation", the field
 * "ad_feedback_surveyed" and the input key "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AdSurveyedMutationRequest extends GraphQLMutationBase {
    public AdSurveyedMutationRequest() {
        super(GSTModelShape1S0000000.class, 1918530965, 1918530965L,
                false, 96, "AdSurveyedMutation", "ad_feedback_surveyed", "input",
                1918530965L);
    }
}

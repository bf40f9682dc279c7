/*
 * Describes the profile_add_school GraphQL mutation, whose variables go under input, with
 * GSTModelShape1S0000000 as its response model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ProfileAddSchoolMutation extends GraphQLMutationBase {
    public ProfileAddSchoolMutation() {
        super(GSTModelShape1S0000000.class, 166399665, 212915510L, false, 96, "ProfileAddSchoolMutation", "profile_add_school", "input", 212915510L);
    }
}

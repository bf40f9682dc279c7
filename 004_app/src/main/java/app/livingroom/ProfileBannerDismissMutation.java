/*
 * GraphQL mutation definition for dismissing a profile banner. The operation is named
 * profile_banner_dismiss, and its argument goes under the "input" parameter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ProfileBannerDismissMutation extends GraphQLMutationBase {

    public ProfileBannerDismissMutation() {
        super(GSTModelShape1S0000000.class, 1169682003, 1169682003L, false, 96, "ProfileBannerDismissMutation",
                "profile_banner_dismiss", "input", 1169682003L);
    }
}

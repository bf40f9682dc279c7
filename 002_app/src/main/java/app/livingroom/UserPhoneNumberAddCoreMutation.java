package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Result is read as GSTModelShape1S0000000; the argument key is "input".
 */
public final class UserPhoneNumberAddCoreMutation extends GraphQLMutationBase {
    public UserPhoneNumberAddCoreMutation() {
        super(GSTModelShape1S0000000.class, 508696667, 2862992429L, false, 96, "UserPhoneNumberAddCoreMutation", "user_phone_number_add", "input", 2862992429L);
    }
}

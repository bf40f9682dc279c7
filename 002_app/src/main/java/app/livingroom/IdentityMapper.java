package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.UserPhoneNumber;
import com.google.common.base.Function;

/** A phone model as the user's phone number; null when the model has no number. */
public final class IdentityMapper implements Function<Object, UserPhoneNumber> {
    @Override
    public final UserPhoneNumber apply(Object model) {
        if (model == null) {
            return null;
        }
        GSTModelShape1S0000000 phone = (GSTModelShape1S0000000) model;
        String displayNumber = phone.A8i(145);
        String universalNumber = phone.A8i(536);
        return displayNumber == null && universalNumber == null ? null : new UserPhoneNumber(displayNumber, universalNumber);
    }
}

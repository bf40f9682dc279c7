/*
 * Applies a personal-event query reply to its fragment, then binds the fragment's views whether
 * the query succeeded or failed. On success the reply may set the fragment's timeZone and
 * useAlternateLayout. Any field missing from the reply leaves that value as it was.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;

import java.util.TimeZone;

public final class PersonalEventCallback extends FailureHandler {
    public final CreatePersonalEventFragment mFragment;

    public PersonalEventCallback(CreatePersonalEventFragment createPersonalEventFragment) {
        super();
        this.mFragment = createPersonalEventFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (!(graphQLResult == null || ((ReactionDataResult) graphQLResult).value == null)) {
            GSTModelShape1S0000000 root = (GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value;
            GSTModelShape1S0000000 timeZoneInfo = root.A8R(1412);
            // The time zone is replaced only when both the nested model and its id string exist.
            // TimeZone.getTimeZone returns GMT for an id it does not recognize.
            if (timeZoneInfo != null) {
                String timeZoneId = timeZoneInfo.A8i(518);
                if (timeZoneId != null) {
                    this.mFragment.timeZone = TimeZone.getTimeZone(timeZoneId);
                }
            }
            GSTModelShape1S0000000 nested = (GSTModelShape1S0000000) ((GraphQLModel) root).getModelField(-1101419462, GSTModelShape1S0000000.class, 942989610);
            if (nested != null) {
                this.mFragment.useAlternateLayout = nested.A8j(79);
            }
        }
        // Runs after the fields are set, so the views are bound with any new time zone and layout
        // flag. A null reply still reaches this call.
        CreatePersonalEventFragment.bindViews(this.mFragment);
    }

    @Override
    public final void handleFailure(Throwable th) {
        // On failure the views are bound with whatever values the fragment already holds.
        CreatePersonalEventFragment.bindViews(this.mFragment);
    }
}

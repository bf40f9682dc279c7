/*
 * Builds privacy-selector input from an attachment or feed attachment model and pushes it to the
 * privacy selector controller. buildPrivacyInput returns null unless the model carries an id and a
 * privacy scope with both a default and a selected value, and updatePrivacy skips the controller
 * in that case.
 */
package app.livingroom;

import android.view.View;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventPrivacyDataHelper {

    public ScopeSnapshot injector;

    public static final EventPrivacyDataHelper create(InjectorLike injectorLike) {
        return new EventPrivacyDataHelper(injectorLike);
    }

    private EventPrivacyDataHelper(InjectorLike injectorLike) {
        // updatePrivacy fetches the selector controller from this snapshot.
        this.injector = new ScopeSnapshot(5, injectorLike);
    }


    /**
     * The argument is cast to PrivacyOptionSource, so any other type throws ClassCastException.
     * Valid input needs A2u non-null, both A4G checks false, and the A1D model and its 611 child
     * each holding a non-null 310 value.
     */
    public static EventsPrivacySelectorInputData buildPrivacyInput(Object attachmentPropertiesOrNewsfeedAttachmentPropertiesModel) {
        boolean valid = false;
        if (!(GSTModelShape1S0000000.A2u((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel) == null || GSTModelShape1S0000000.A4G((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel, -1586461556, -562260770, 222, 1357585355, 2126135646) || GSTModelShape1S0000000.A4G((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel, -1586461556, -562260770, 218, 1357585355, 2126135646))) {
            GSTModelShape1S0000000 privacyScopeModel = GSTModelShape1S0000000.A1D((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel);
            if (privacyScopeModel == null || privacyScopeModel.A8i(310) == null) {
                valid = false;
            } else {
                GSTModelShape1S0000000 hostProfile = privacyScopeModel.A8R(611);
                valid = (hostProfile == null || hostProfile.A8i(310) == null) ? false : true;
            }
        }
        if (!valid) {
            return null;
        }
        boolean isPrivate = true;
        // isPrivate is true when the A4G check with 126 holds; otherwise it follows A3y, so both
        // being false gives false.
        String eventId = GSTModelShape1S0000000.A2u((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel);
        if (!GSTModelShape1S0000000.A4G((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel, -1586461556, -562260770, 126, 1357585355, 2126135646)) {
            isPrivate = false;
            if (GSTModelShape1S0000000.A3y((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel)) {
                isPrivate = true;
            }
        }
        PrivacyInputBuilder builder = EventsPrivacySelectorInputData.A00(eventId, isPrivate, "EVENTS_NEWS_FEED", true);
        // A1D is read again; the validity check above guarantees that it and its 611 child are
        // non-null here.
        GSTModelShape1S0000000 hostProfileAndSubscribeStatusModel = GSTModelShape1S0000000.A1D((PrivacyOptionSource) attachmentPropertiesOrNewsfeedAttachmentPropertiesModel);
        builder.defaultPrivacy = hostProfileAndSubscribeStatusModel.A8i(310);
        builder.selectedPrivacy = hostProfileAndSubscribeStatusModel.A8R(611).A8i(310);
        // Surface A2G differs from the A2P used by EventRSVPPrivacyHelper.buildPrivacyInput.
        builder.setSurface(GraphQLEventsLoggerActionSurface.A2G);
        return new EventsPrivacySelectorInputData(builder);
    }

    /**
     * Unlike EventRSVPPrivacyHelper.updatePrivacySelector, no gatekeeper is consulted; only a null
     * input stops the update.
     */
    public final void updatePrivacy(View view, Object privacyOption) {
        EventsPrivacySelectorInputData eventsPrivacySelectorInputData2 = buildPrivacyInput(privacyOption);
        if (eventsPrivacySelectorInputData2 != null) {
            ((EventPrivacySelectorController) ServiceLocator.getInstance(0, 9279, this.injector)).updateSelector(view, eventsPrivacySelectorInputData2, true);
        }
    }
}

/*
 * Decides whether an event supports an RSVP privacy selector, builds the selector input for it,
 * and refreshes that selector. hasPrivacyOptions is the gate shared by buildPrivacyInput and
 * EventWatchStatusSubscriber. EventPreviewRSVPButtonComponent uses the gatekeeper, provider and
 * context fields to open the selector, and calls updatePrivacySelector after watch status changes.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;

public final class EventRSVPPrivacyHelper {
    public ScopeSnapshot injector;
    /**
     * Read by updatePrivacySelector here and by the component's updateWatchStatus, each with its
     * own flag value.
     */
    public final GatekeeperHolder gatekeeperProvider;
    private final EventPrivacySelectorController privacyButtonController;
    /**
     * The component uses it to build the selector it shows with an RSVPCallback.
     */
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final EventPrivacyLogger privacyLogger;


    public static final EventRSVPPrivacyHelper create(InjectorLike injectorLike) {
        return new EventRSVPPrivacyHelper(injectorLike);
    }

    private EventRSVPPrivacyHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);

        this.gatekeeperProvider = new GatekeeperHolder(injectorLike);
        this.privacyButtonController = EventPrivacySelectorController.create(injectorLike);
        this.provider = new APAProviderShape0S0000000(injectorLike, 503);
        this.context = ContextProvider.getContext(injectorLike);
        this.privacyLogger = new EventPrivacyLogger(injectorLike);
    }



    /**
     * True only for INTERESTED events that have an id, have both boolean fields false, and have a
     * privacy scope model whose 310 value and whose 606 child's 310 value are non-null; any
     * missing link returns false.
     */
    public static boolean hasPrivacyOptions(EventModel2 event) {
        if (event.getId() == null || event.getConnectionStyle() != GraphQLConnectionStyle.INTERESTED || ((TreeJNI) event).getBooleanValue(-423693280) || ((TreeJNI) event).getBooleanValue(-256388137)) {
            return false;
        }
        GSTModelShape1S0000000 privacyScope = ((GraphQLModel) event).getModelField(94469465, GSTModelShape1S0000000.class, 534639135);
        if (privacyScope == null || privacyScope.A8i(310) == null) {
            return false;
        }
        GSTModelShape1S0000000 verificationStatusSimple = privacyScope.A8R(606);
        if (verificationStatusSimple == null || verificationStatusSimple.A8i(310) == null) {
            return false;
        }
        return true;
    }


    public static EventsPrivacySelectorInputData buildPrivacyInput(EventModel2 newsFeedStoryFieldsModel) {
        boolean isPrivate = true;
        if (!hasPrivacyOptions(newsFeedStoryFieldsModel)) {
            return null;
        }
        String eventId = newsFeedStoryFieldsModel.getId();
        // Private when either the 1793688098 boolean or isPrivateEvent is true; when both are
        // false, isPrivate becomes false.
        boolean isPrivate2 = ((TreeJNI) newsFeedStoryFieldsModel).getBooleanValue(1793688098) ? true : newsFeedStoryFieldsModel.isPrivateEvent() ? true : false;
        if (!isPrivate2) {
            isPrivate = false;
        }
        PrivacyInputBuilder builder = EventsPrivacySelectorInputData.A00(eventId, isPrivate, "EVENTS_NEWS_FEED", true);
        // hasPrivacyOptions has already checked this model and its 606 child, so the dereferences
        // below cannot hit null.
        GSTModelShape1S0000000 hostProfile = ((GraphQLModel) newsFeedStoryFieldsModel).getModelField(94469465, GSTModelShape1S0000000.class, 534639135);
        builder.defaultPrivacy = hostProfile.A8i(310);
        builder.selectedPrivacy = hostProfile.A8R(606).A8i(310);
        builder.setSurface(GraphQLEventsLoggerActionSurface.A2P);
        return new EventsPrivacySelectorInputData(builder);
    }

    /**
     * Needs both a non-null input and the gatekeeper flag; otherwise the view is left unchanged.
     */
    public final void updatePrivacySelector(View view, EventsPrivacySelectorInputData eventsPrivacySelectorInputData2) {
        if (eventsPrivacySelectorInputData2 != null && ((ExperimentConfig3) this.gatekeeperProvider.gatekeeper).getBoolean(284868001993233L)) {
            this.privacyButtonController.updateSelector(view, eventsPrivacySelectorInputData2, true);
        }
    }
}

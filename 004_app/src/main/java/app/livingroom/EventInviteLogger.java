/*
 * Logs two kinds of event invite actions through one AnalyticsUtils instance. Share button clicks
 * take their extras whole from the caller, and invite dialog sessions use the caller's map plus a
 * module name and a contacts upload flag. The flag needs the current user id from the provider and
 * a per-user preference read through the ServiceLocator scope; the share click needs neither.
 * Share clicks are logged with public visibility and dialog sessions with private visibility.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class EventInviteLogger {
    /**
     * Public so other loggers can send through it; EventShareLogger reads it directly.
     */
    public final AnalyticsUtils eventLogger;
    private ScopeSnapshot injector;
    /**
     * Supplies the user id string that keys the contacts upload preference.
     */
    private final Provider sessionIdProvider;

    public EventInviteLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.sessionIdProvider = UserIdProvider.create(injectorContext);
        this.eventLogger = new AnalyticsUtils(injectorContext);
    }

    public static final EventInviteLogger create(InjectorContext injectorContext) {
        return new EventInviteLogger(injectorContext);
    }

    /**
     * The caller's map becomes the extras as given, and the record is built and sent at once.
     */
    public final void logShareButtonClick(GraphQLEventsLoggerActionSurface graphQLEventsLoggerActionSurface, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism, ImmutableMap immutableMap, String objectId) {
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("2089345791161664");
        newBuilder.setVisibility(VisibilityState2.PUBLIC);
        newBuilder.setEventName("event_share_action_button_click");
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
        newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A6Y);
        newBuilder.setSurface(graphQLEventsLoggerActionSurface);
        newBuilder.setMechanism(graphQLEventsLoggerActionMechanism);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5n);
        newBuilder.setObjectId(objectId);
        newBuilder.setExtras(immutableMap);
        ActionLog actionLog = newBuilder.build();
        this.eventLogger.logAction(actionLog);
    }

    /**
     * Each call reads the user id and the preference afresh, so a change between calls shows up in
     * the next record.
     */
    public final void logInviteDialog(String objectId, Map map) {
        String userId = (String) this.sessionIdProvider.get();
        // Stays false when the user id is null or empty, or when the preference lookup returns
        // false.
        boolean contactsUploadOn = false;
        // The contacts upload preference is stored per user.
        if (!StringUtil.isNullOrEmpty(userId)) {
            PrefKeyFactory prefKeyFactory = (PrefKeyFactory) ContactsPreferenceKeys.UPLOAD_ON_KEY_FACTORY;
            if (((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.injector)).Arc(prefKeyFactory.forUser(userId), false)) {
                contactsUploadOn = true;
            }
        }
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Caller entries come first; if the map already holds module_name or contacts_upload_on,
        // build() throws on the duplicate key.
        builder.putAll(map);
        builder.put("module_name", "event_invite");
        // Stored as the text "true" or "false".
        builder.put("contacts_upload_on", Boolean.toString(contactsUploadOn));
        ImmutableMap extras = builder.build();
        ActionLogBuilder newBuilder = ActionLog.newBuilder();
        newBuilder.setAppId("381238222792348");
        newBuilder.setObjectId(objectId);
        newBuilder.setEventName("event_invite_dialog_session");
        newBuilder.setTarget(GraphQLEventsLoggerActionTarget.A2s);
        newBuilder.setActionType(GraphQLEventsLoggerActionType.A2d);
        newBuilder.setSurface(GraphQLEventsLoggerActionSurface.A0y);
        newBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.A5I);
        newBuilder.setVisibility(VisibilityState2.PRIVATE);
        newBuilder.setSecondarySurface(GraphQLEventsLoggerActionSurface.A3H);
        newBuilder.setSecondaryMechanism(GraphQLEventsLoggerActionMechanism.A5n);
        newBuilder.setExtras(extras);
        ActionLog actionLog = newBuilder.build();
        this.eventLogger.logAction(actionLog);
    }
}

package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.user.model.User;

/**
 * Logs events tagged with the creator id and the current user's id as topfan_id.
 */
public final class EventTopFanLogger {
    @LoggedInUser
    private final User loggedInUser;
    private String creatorId;
    private ScopeSnapshot injector;

    public final void log(String eventName) {
        // Users whose id is null log nothing. Events the logger reports as disabled are also
        // skipped.
        if (this.loggedInUser.id != null) {
            AnalyticsLogger4 analyticsLogger4 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.injector);
            AnalyticsEvent newEvent = analyticsLogger4.newEvent(eventName, false);
            if (newEvent.isEnabled()) {
                newEvent.put("creator_id", this.creatorId);
                newEvent.put("topfan_id", this.loggedInUser.id);
                newEvent.send();
            }
        }
    }

    public EventTopFanLogger(InjectorContext injectorContext, String creatorId) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.loggedInUser = UserIdProviderFactory.getLoggedInUser(injectorContext);
        this.creatorId = creatorId;
    }
}

/*
 * Reacts to the end of one members fetch using only what it was given at construction: a success
 * logs a see_members event of kind group at the card's position, and a failure is soft-reported
 * with its throwable and never rethrown.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** Told how the members fetch of an invite card ended: a success is logged against the card, a failure reported. */
public final class FetchMembersCallback implements FutureCallback {
    private final ImpressionLogger4 impressionLogger;
    private final EngageRequest engageRequest;
    private final GSTModelShape1S0000000 invite;
    private final int position;
    private final ErrorReporter7 errorReporter;

    public FetchMembersCallback(ImpressionLogger4 impressionLogger, EngageRequest engageRequest, GSTModelShape1S0000000 invite, int position,
            ErrorReporter7 errorReporter) {
        this.impressionLogger = impressionLogger;
        this.engageRequest = engageRequest;
        this.invite = invite;
        this.position = position;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onSuccess(Object result) {
        // The fetched result itself is ignored; only the fact of success is logged, with a value
        // read from the invite and the position given at construction.
        impressionLogger.logEvent(engageRequest, invite.A8i(231), null, position, "see_members", "group", null);
    }

    @Override
    public void onFailure(Throwable failure) {
        errorReporter.softReport("GroupsTabDiscoverInvitesHscrollCardSpec", "Fetching the members of an invited group failed", failure);
    }
}

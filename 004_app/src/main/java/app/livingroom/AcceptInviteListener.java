/*
 * On a confirm click, the listener starts a fetch through the suggestion fetcher and registers a
 * result callback with mainThreadExecutor. On success it logs a respond_invite event for a group,
 * giving the engage request, the invite's id and the card's position. On failure it soft-reports
 * the error and shows a try-again toast. The listener holds only its constructor arguments, so
 * each click starts a new request.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The confirm button of an invite card's dialog: sends the answer to the invite, then logs it
 * against the card, or reports the failure and tells the viewer to try again.
 */
public final class AcceptInviteListener implements DialogInterface.OnClickListener {
    private final SuggestionFetcher suggestionFetcher;
    private final GSTModelShape1S0000000 invite;
    private final MainThreadExecutor2 mainThreadExecutor;
    private final ImpressionLogger4 impressionLogger;
    private final EngageRequest engageRequest;
    private final int position;
    private final Toaster toaster;
    private final ComponentContext context;
    private final ErrorReporter7 errorReporter;

    public AcceptInviteListener(SuggestionFetcher suggestionFetcher, GSTModelShape1S0000000 invite, MainThreadExecutor2 mainThreadExecutor,
            ImpressionLogger4 impressionLogger, EngageRequest engageRequest, int position, Toaster toaster, ComponentContext context,
            ErrorReporter7 errorReporter) {
        this.suggestionFetcher = suggestionFetcher;
        this.invite = invite;
        this.mainThreadExecutor = mainThreadExecutor;
        this.impressionLogger = impressionLogger;
        this.engageRequest = engageRequest;
        this.position = position;
        this.toaster = toaster;
        this.context = context;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fetch target comes from a nested model of the invite, while the logged id is read
        // from the invite itself with the same accessor. The dialog and which arguments are
        // ignored, so every button this listener is set on acts the same.
        mainThreadExecutor.addCallback(suggestionFetcher.fetchPending(invite.A8R(1728).A8i(231), "groups_discover_tab"), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                impressionLogger.logEvent(engageRequest, invite.A8i(231), null, position, "respond_invite", "group", null);
            }

            @Override
            public void onFailure(Throwable failure) {
                // On failure the impression logger is never called; the viewer learns of it only
                // through the toast.
                errorReporter.softReport("GroupsTabDiscoverInvitesHscrollCardSpec", "Answering a group invite failed", failure);
                toaster.show(new ToastMessage(R.string.groups_error_try_again));
            }
        });
    }
}

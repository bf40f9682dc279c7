/*
 * Opens the music picker dialog from the feed attachment entry point. Each click starts a new
 * session id, logs the entry and records the session, entry point and referrer on the presenter.
 * It creates the dialog once and reuses it afterwards. It then builds a SearchController over a
 * fresh layout and shows the dialog if it is hidden.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.inject.APAProviderShape0S0000000;

public final class EntryPointClickListener implements View.OnClickListener {
    public final LipsyncDialogPresenter presenter;

    public EntryPointClickListener(LipsyncDialogPresenter lipsyncDialogPresenter) {
        this.presenter = lipsyncDialogPresenter;
    }

    @Override
    public void onClick(View view) {
        String sessionId = UuidGenerator.generate().toString();
        String referrer = StringConstants5.$const$string(234);
        MusicPickerFactory.logEntryEvent(this.presenter.shareState, sessionId, referrer);
        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(this.presenter.context);
        this.presenter.sessionId = sessionId;
        // The presenter's onSongSelected fetches lyrics only for this value or
        // "footer_prompt_entry_point". Changing this string therefore stops lyrics from being
        // fetched for songs picked through this path.
        this.presenter.entryPoint = "feed_attachment_entry_point";
        this.presenter.referrer = referrer;
        // The dialog is created and configured only on the first click. Later clicks reuse it with
        // the content view and listeners set at that time.
        if (this.presenter.dialog == null) {
            this.presenter.dialog = new BaseDialog2(this.presenter.context);
            // -1 is MATCH_PARENT for both width and height, so the layout fills the dialog.
            this.presenter.dialog.setContentView(coordinatorLayout, new ViewGroup.LayoutParams(-1, -1));
            this.presenter.dialog.setCanceledOnTouchOutside(true);
            this.presenter.dialog.setOnDismissListener(this.presenter);
            this.presenter.dialog.setFullscreenMode(true);
            if (this.presenter.dialog.getWindow() != null) {
                this.presenter.dialog.getWindow().setFlags(1024, 1024);
            }
        }
        // One flag decides three picker options at once: the first two receive its negation and
        // the third receives it directly.
        boolean isEnabled = ((ExperimentConfig3) this.presenter.qeProvider).isEnabled(289983306999613L);
        APAProviderShape0S0000000 providerFactory = this.presenter.providerFactory;
        MusicAnalyticsLogger musicAnalyticsLogger = this.presenter.shareState;
        String presenterSessionId = this.presenter.sessionId;
        String entryPoint = this.presenter.entryPoint;
        new SearchController(providerFactory, coordinatorLayout, this.presenter, new MusicLogContext(musicAnalyticsLogger, presenterSessionId, entryPoint), this.presenter.dataStore, this.presenter.pendingSongIds, MusicPickerFactory.createPicker(this.presenter.context, sessionId, true, "FB_PROFILE", new DialogCloseTapListener(this.presenter.playbackClock, this.presenter.dialog), !isEnabled, !isEnabled, isEnabled, ((ExperimentConfig3) this.presenter.qeProvider).isEnabled(289983307065150L)), sessionId, "FB_PROFILE", null, false, null);
        if (!this.presenter.dialog.isShowing()) {
            this.presenter.dialog.display(true);
        }
    }
}

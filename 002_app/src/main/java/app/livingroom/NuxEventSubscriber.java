/*
 * Reacts to player state changes for the bound story and does nothing while the controller has no
 * data. When playback ends, it cancels the pending NUX query, clears the NUX manager's state and
 * closes both the overlay NUX and the dialog. When playback starts and the story is eligible,
 * ready and still owed a NUX, it moves to the quiet mode page and hides the feedback plugin. It
 * then shows the first-run info dialog or the one-time settings dialog, and sets things up so the
 * plugin's old visibility comes back on dismissal.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.google.common.util.concurrent.ListenableFuture;

public final class NuxEventSubscriber extends VideoPlayerEventSubscriber {
    public final LiveEventsNuxController controller;

    public NuxEventSubscriber(LiveEventsNuxController liveEventsNuxController) {
        this.controller = liveEventsNuxController;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        LiveEventsNuxController liveEventsNuxController = this.controller;
        if (liveEventsNuxController.hasData()) {
            PlayerState2 playerState = playerStateChangedEvent.state;
            if (playerState == PlayerState2.ENDED) {
                GodzillaNuxManager godzillaNuxManager = (GodzillaNuxManager) ServiceLocator.get(0, 25213, liveEventsNuxController.injector);
                ListenableFuture pendingLoad = godzillaNuxManager.pendingLoad;
                if (pendingLoad != null) {
                    // cancel(false) asks the future to cancel without interrupting a thread
                    // already running it. Nothing is cancelled when no load is pending.
                    pendingLoad.cancel(false);
                }
                godzillaNuxManager.nuxId = null;
                godzillaNuxManager.pendingLoad = null;
                godzillaNuxManager.actionRenderers = null;
                ((FacecastGodzillaNuxController) ServiceLocator.get(1, 25214, this.controller.injector)).dismiss();
                ((NuxDialogController) ServiceLocator.get(3, 25185, this.controller.injector)).dismissDialog();
            } else if (playerState == PlayerState2.PLAYING && liveEventsNuxController.hasData()) {
                LiveEventNuxEligibility nuxEligibility = (LiveEventNuxEligibility) ServiceLocator.get(2, 32839, liveEventsNuxController.injector);
                LiveEventItem item = ((LiveCommentContext) liveEventsNuxController.data).item;
                // shouldShowNux is checked here and again before a dialog is built. If any check
                // here fails, the page and the plugin are left untouched.
                if (nuxEligibility.isEligible(true, item.start, item.end) && ((LiveEventNuxEligibility) ServiceLocator.get(2, 32839, liveEventsNuxController.injector)).isReady() && ((NuxDialogController) ServiceLocator.get(3, 25185, liveEventsNuxController.injector)).shouldShowNux()) {
                    LiveEventsPlugin liveEventsPlugin = liveEventsNuxController.plugin.plugin.pluginHolder.plugin;
                    // Without a plugin controller, or without an attached interaction view, the
                    // page stays as it is and the NUX still goes ahead.
                    if (liveEventsPlugin.controller != null) {
                        FacecastInteractionController facecastInteractionController = (FacecastInteractionController) ServiceLocator.get(0, 25099, liveEventsPlugin.injector);
                        if (facecastInteractionController.hasView()) {
                            facecastInteractionController.selectPage(facecastInteractionController.pages.indexOf(FacecastPage.QUIET_MODE));
                        }
                    }
                    LiveFeedbackInputController feedbackController = (LiveFeedbackInputController) ServiceLocator.get(1, 25163, liveEventsNuxController.plugin.plugin.pluginHolder.plugin.injector);
                    // checkState fails when the feedback controller has no view. The GONE fallback
                    // (8) below covers only a null view field.
                    Assertions.checkState(feedbackController.hasView());
                    Object feedbackView = feedbackController.view;
                    // The visibility is captured before the plugin is hidden, so the restore
                    // brings back the value from before the NUX, for example VISIBLE (0) rather
                    // than GONE.
                    int visibility = feedbackView != null ? ((LiveFeedbackInputView) feedbackView).getVisibility() : 8;
                    LiveFeedbackInputController liveFeedbackInputController = (LiveFeedbackInputController) ServiceLocator.get(1, 25163, liveEventsNuxController.plugin.plugin.pluginHolder.plugin.injector);
                    Assertions.checkState(liveFeedbackInputController.hasView());
                    // The feedback plugin stays hidden while the dialog is up; restoreRunnable
                    // puts back the captured value when the dialog is dismissed.
                    liveFeedbackInputController.setPluginVisibility(8);
                    // A new restore runnable is made for each PLAYING event. It only takes effect
                    // if a dialog receives it through its dismiss listener.
                    NuxDialogController nuxDialogController = (NuxDialogController) ServiceLocator.get(3, 25185, liveEventsNuxController.injector);
                    RestorePluginVisibilityRunnable restoreRunnable = new RestorePluginVisibilityRunnable(liveEventsNuxController, visibility);
                    String storyId = ((LiveCommentContext) liveEventsNuxController.data).item.storyId;
                    if (nuxDialogController.shouldShowNux()) {
                        Dialog dialog = nuxDialogController.dialog;
                        // A dialog that is still showing is kept, while a held dialog that is no
                        // longer showing is replaced.
                        if (dialog == null || !dialog.isShowing()) {
                            // payeeId receives the story id here, and dismissDialog later logs
                            // that value with its dismiss event.
                            nuxDialogController.payeeId = storyId;
                            Context context = (Context) ServiceLocator.getInstance(41360, nuxDialogController.injector);
                            if (!((NuxPreferences) ServiceLocator.get(0, 25186, nuxDialogController.injector)).prefs.getBoolean(NuxPreferences.INFO_SHOWN_KEY, false)) {
                                // First time: show the info dialog
                                nuxDialogController.dialog = new NuxInfoDialog(context);
                                // The flag is committed before show, so the info dialog counts as
                                // shown even if it is closed at once. The next PLAYING event then
                                // moves on to the settings check.
                                PrefsEditor editor = ((NuxPreferences) ServiceLocator.get(0, 25186, nuxDialogController.injector)).prefs.edit();
                                editor.putBoolean(NuxPreferences.INFO_SHOWN_KEY, true);
                                editor.commit();
                                ((BackgroundPlaybackLogger) ServiceLocator.get(1, 33089, nuxDialogController.injector)).logEvent("nux_full_screen_info_shown", storyId, null);
                            } else {
                                NuxPreferences nuxPreferences = (NuxPreferences) ServiceLocator.get(0, 25186, nuxDialogController.injector);
                                // These are the same checks that shouldShowNux passed above, so
                                // with the preferences unchanged, one of the two branches sets a
                                // new dialog.
                                if (nuxPreferences.prefs.getBoolean(NuxKeys.NUX_KEY, false) && !nuxPreferences.prefs.getBoolean(NuxPreferences.SETTINGS_SHOWN_KEY, false)) {
                                    nuxDialogController.dialog = new NuxSettingsDialog(context);
                                    PrefsEditor editor = ((NuxPreferences) ServiceLocator.get(0, 25186, nuxDialogController.injector)).prefs.edit();
                                    editor.putBoolean(NuxPreferences.SETTINGS_SHOWN_KEY, true);
                                    editor.commit();
                                    ((BackgroundPlaybackLogger) ServiceLocator.get(1, 33089, nuxDialogController.injector)).logEvent("nux_full_screen_settings_shown", storyId, null);
                                }
                            }
                            Dialog shownDialog = nuxDialogController.dialog;
                            if (shownDialog != null) {
                                // The listener is attached before show, so the restore runs
                                // however the dialog is dismissed, dismissDialog included.
                                shownDialog.setOnDismissListener(new NuxDismissListener(nuxDialogController, restoreRunnable));
                                nuxDialogController.dialog.show();
                            }
                        }
                    }
                }
            }
        }
    }
}

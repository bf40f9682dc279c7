/*
 * Handles a tap on one voice option by closing the switcher popup. When the tapped voice differs
 * from the selected one, it selects that voice and refetches feedback for it. Nothing happens
 * while the presenter has no listener. The refetch runs as a named task, and its result goes to a
 * VoiceSwitcherRefetchFuture.
 */
package app.livingroom;

import android.view.View;

public final class VoiceSwitcherOptionListener implements View.OnClickListener {
    public final VoiceSwitcherOption option;
    public final VoiceSwitcherPresenter presenter;

    public VoiceSwitcherOptionListener(VoiceSwitcherPresenter voiceSwitcherPresenter, VoiceSwitcherOption voiceSwitcherOption) {
        this.presenter = voiceSwitcherPresenter;
        this.option = voiceSwitcherOption;
    }

    @Override
    public final void onClick(View v) {
        boolean z = false;
        VoiceSwitcherPresenter voiceSwitcherPresenter = this.presenter;
        VoiceSwitcherListener voiceSwitcherListener = voiceSwitcherPresenter.listener;
        if (voiceSwitcherListener != null) {
            VoiceSwitcherOption voiceSwitcherOption = this.option;
            // The option must be in the presenter's list, and the index found there is used to
            // read the voice id from the controller's presenter list.
            int index = voiceSwitcherPresenter.options.indexOf(voiceSwitcherOption);
            voiceSwitcherListener.controller.popup.dismiss();
            String str = voiceSwitcherListener.controller.presenter.options.get(index).voiceId;
            VoiceSwitcherPresenter voiceSwitcherPresenter2 = voiceSwitcherListener.controller.presenter;
            VoiceSwitcherOption voiceSwitcherOption2 = voiceSwitcherPresenter2.selectedOption;
            // A tap on the already selected voice only dismisses the popup, and a null selection
            // compares unequal to any id.
            if (!str.equals(voiceSwitcherOption2 == null ? null : voiceSwitcherOption2.voiceId)) {
                voiceSwitcherPresenter2.selectVoice(str);
                voiceSwitcherListener.controller.refetchIndicator.start();
                VoiceSwitcherController voiceSwitcherController = voiceSwitcherListener.controller;
                VoiceSwitcherRefetchFuture voiceSwitcherRefetchFuture = new VoiceSwitcherRefetchFuture(voiceSwitcherController);
                String str2 = "voice_switcher_processor_refetch_feedback";
                // The viewer's own id needs no network call: cached feedback is wrapped in an
                // already completed future, while any other voice is fetched.
                if (str.equals(voiceSwitcherController.viewerContext.mUserId)) {
                    z = true;
                }
                voiceSwitcherController.tasksManager.startTask(
                        str2,
                        z
                                ? FutureCallbacks.immediateFuture(voiceSwitcherController.feedbackCache.getCachedFeedback())
                                : voiceSwitcherController.feedbackFetcher.fetchForVoice(str),
                        voiceSwitcherRefetchFuture);
            }
        }
    }
}

package app.livingroom;

/**
 * Resets LipsyncRecordingController when its tooltip is dismissed: it clears the tooltip reference
 * and removes all pending handler callbacks. That keeps ShowLipsyncTooltipRunnable, which reads
 * lipsyncTooltip without a null check, from running after dismissal.
 */
public final class LipsyncTooltipDismissListener implements ConsumableDismissListener {
    public final LipsyncRecordingController controller;

    public LipsyncTooltipDismissListener(LipsyncRecordingController lipsyncRecordingController) {
        this.controller = lipsyncRecordingController;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        LipsyncRecordingController lipsyncRecordingController = this.controller;
        lipsyncRecordingController.lipsyncTooltip = null;
        lipsyncRecordingController.handler.removeCallbacksAndMessages(null);
        // Returns true in every case.
        return true;
    }
}

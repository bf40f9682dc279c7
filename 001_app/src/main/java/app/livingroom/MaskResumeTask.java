package app.livingroom;

/**
 * Shows the instruction a mask deferred while tracking was lost, now that tracking is back.
 */
public final class MaskResumeTask implements Runnable {
    public final InspirationMaskController controller;

    public MaskResumeTask(InspirationMaskController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        InspirationMaskController current = this.controller;
        if (current.hasPendingTrigger && current.pendingTrigger != null) {
            current.hasPendingTrigger = false;
            current.effectListener.triggerInstructionDelayed(current.pendingTrigger, 1000.0f * current.durationSeconds);
        }
    }
}

package app.livingroom;

/** What a living room's queue dialog is shown with: the controller of its sheet and the handler of back presses. */
public final class QueueEnvironment {
    public final LivingRoomDialogController dialogController;
    public final QueueBackHandler backHandler;

    public QueueEnvironment(LivingRoomDialogController dialogController, QueueBackHandler backHandler) {
        this.dialogController = dialogController;
        this.backHandler = backHandler;
    }
}

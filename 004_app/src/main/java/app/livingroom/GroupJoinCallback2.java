/*
 * Callback that, on success, logs an "xout" event of type "group" for the captured request, ids
 * and position, then asks the context menu controller to dismiss that group, passing on the
 * Boolean result. Every input is captured in a final field at construction.
 */
package app.livingroom;

public final class GroupJoinCallback2 implements ResultCallback6 {
    public final ImpressionLogger4 impressionLogger;
    public final EngageRequest engageRequest;
    public final String primaryId;
    public final String secondaryId;
    public final int position;
    public final ContextMenuController contextMenuController;

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a Boolean or null; any other type throws ClassCastException
        // before anything is logged.
        Boolean result = (Boolean) obj;
        // Logging runs first, so the event is recorded even if dismissGroup then throws.
        this.impressionLogger.logEvent(this.engageRequest, this.primaryId, this.secondaryId, this.position, "xout", "group", null);
        this.contextMenuController.dismissGroup(this.primaryId, this.secondaryId, this.position, this.engageRequest, result);
    }

    public GroupJoinCallback2(ImpressionLogger4 impressionLogger4, EngageRequest engageRequest, String str, String str2, int i, ContextMenuController contextMenuController) {
        this.impressionLogger = impressionLogger4;
        this.engageRequest = engageRequest;
        this.primaryId = str;
        this.secondaryId = str2;
        this.position = i;
        this.contextMenuController = contextMenuController;
    }

    /**
     * A failure does nothing here: no event is logged and dismissGroup is not called.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}

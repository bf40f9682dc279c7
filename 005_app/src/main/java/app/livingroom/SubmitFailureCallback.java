package app.livingroom;

/** When a lead form could not be sent, reports the error for the page and form it was sent from. */
public final class SubmitFailureCallback {
    public final FormController controller;
    public final int pageIndex;
    public final String formId;

    public SubmitFailureCallback(FormController controller, int pageIndex, String formId) {
        this.controller = controller;
        this.pageIndex = pageIndex;
        this.formId = formId;
    }

    public final void onFailure(Throwable error) {
        this.controller.resultHandler.onResult("ERROR");
    }
}

/*
 * Cancel callback that dismisses the sheet held by the given SheetPresenter when onCancel runs.
 */
package app.livingroom;

public final class CancelListener implements CancelCallback {
    public final SheetPresenter host;

    public CancelListener(SheetPresenter host) {
        this.host = host;
    }

    @Override
    public final void onCancel() {
        this.host.sheet.dismiss();
    }
}

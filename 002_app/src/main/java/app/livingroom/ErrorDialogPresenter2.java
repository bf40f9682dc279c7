/*
 * Shows a simple alert built from title and message resource ids, using the Context taken from the
 * injector.
 */
package app.livingroom;

import android.content.Context;

public final class ErrorDialogPresenter2 {
    private final Context context;

    public ErrorDialogPresenter2(InjectorContext injector) {
        this.context = ContextProvider.getContext(injector);
    }

    /**
     * Static, so it takes the presenter explicitly. The dialog has one positive button with a
     * no-op listener and is shown at once.
     */
    public static void showAlert(ErrorDialogPresenter2 presenter, int titleRes, int messageRes) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder3(presenter.context);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        builder.setPositiveButton(presenter.context.getString(2131823586), new DismissDialogListener8());
        builder.build().show();
    }
}

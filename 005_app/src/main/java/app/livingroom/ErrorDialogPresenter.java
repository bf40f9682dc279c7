/*
 * Shows alert dialogs built from optional resource ids. The presenter object itself only keeps a
 * scope snapshot that its click listeners use for service lookups.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

public final class ErrorDialogPresenter {
    public ScopeSnapshot pluginContainer;

    public ErrorDialogPresenter(final InjectorContext injector) {
        super();
        this.pluginContainer = new ScopeSnapshot(10, injector);
    }

    /**
     * Each null resource id skips that part of the dialog; for example, null title and message
     * with a positive text give a dialog with a single button.
     */
    public static void showAlertDialog(Context ctx, Integer titleRes, Integer messageRes, Integer positiveTextRes, Integer negativeTextRes, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(ctx, 1);
        if(titleRes != null) {
            builder.setTitle(titleRes);
        }
        if(messageRes != null) {
            builder.setMessage(messageRes);
        }
        if(positiveTextRes != null) {
            builder.setPositiveButton(positiveTextRes, positiveListener);
        }

        // A negative button is added only when both its text and its listener are given.
        if(negativeTextRes != null) {
            if(negativeListener != null) {
                builder.setNegativeButton(negativeTextRes, negativeListener);
            }
        }

        // Cancelable is written into the builder's params just before show, so it applies to this
        // dialog.
        builder.params.cancelable = cancelable;
        builder.show();
    }
}

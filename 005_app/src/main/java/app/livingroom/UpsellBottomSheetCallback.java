/*
 * Shows the location history upsell as a bottom sheet once data arrives. The progress dialog is
 * dismissed, an UpsellBottomSheetComponent is built with the data and a handler for its button
 * events, and the sheet is built and shown. A failure logs it, dismisses the progress dialog and
 * shows the error dialog.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class UpsellBottomSheetCallback extends FailureHandler {
    public final LocationHistoryUpsellActivity activity;
    /**
     * Holds the shown sheet; the component's button handlers dismiss it and set it back to null.
     */
    public BottomSheetFactory sheetController;

    public UpsellBottomSheetCallback(LocationHistoryUpsellActivity a) {
        activity = a;
    }

    @Override
    public final void handleSuccess(Object callbackObj) {
        activity.dialog.dismiss();
        ComponentContext componentContext = new ComponentContext(activity);
        Context context = componentContext.androidContext;
        UpsellBottomSheetComponent componentwrapper = new UpsellBottomSheetComponent();
        Component component = componentContext.rootComponent;
        if (component != null) {
            ((Component) componentwrapper).scopeKey = component.key;
        }
        componentwrapper.callback = new UpsellSheetHandler(this);
        componentwrapper.data = callbackObj;
        BottomSheetBuilder bottomsheetbuilder = BottomSheetFactory.create(context, componentwrapper);
        // Runs when the sheet is dismissed: it logs a negative retry result and completes the
        // upsell with false.
        bottomsheetbuilder.dismissListener = new UpsellStopRunnable(this);
        sheetController = bottomsheetbuilder.build();
        sheetController.show(false);
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        ((BaseLocationUpsellActivity) (activity)).logger.logFailure();
        activity.dialog.dismiss();
        activity.errorDialog.show();
    }

}

/*
 * Moves the save flow on from a SavedListsMenuDialogController in one of three ways. It may finish
 * the hosting activity. When a PostSaveDialogListener is attached, it instead reports the shown
 * bottom sheet and maps the listener's mode to the next SaveActionEvent on the coordinator.
 * Otherwise it may post a CollectionSelectedEvent for the selected item.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;

import java.util.concurrent.ExecutorService;

public final class SaveMenuActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.saved2.lists.ui.SavedListsMenuDialogController$2";
    public final SavedListsMenuDialogController controller;

    public SaveMenuActionRunnable(SavedListsMenuDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SavedListsMenuDialogController controller = this.controller;
        // shouldFinish takes priority over everything else: the activity closes, and no event or
        // report follows.
        if (controller.shouldFinish) {
            ((Activity) controller.activity).finish();
            return;
        }
        PostSaveDialogListener postSaveListener = controller.listener;
        if (postSaveListener != null) {
            GraphQLSaveCollectionUpsellBottomSheetType type = postSaveListener.controller.upsellBottomSheetType;
            // The report is sent only when a bottom sheet type was chosen, and it goes out before
            // the mode is acted on.
            if (type != null) {
                // Reports which bottom sheet was seen and which option was picked.
                UpsellBottomSheetTypes upsellBottomSheetTypes = (UpsellBottomSheetTypes) ServiceLocator.getService(8, 25386, postSaveListener.controller.serviceLocator);
                String bottomSheetType = type.toString();
                String callSite = postSaveListener.mode;
                SavedListsQuery query = new SavedListsQuery();
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(129);
                // The input carries the listener's mode as the call site, the bottom sheet type,
                // and two fixed values.
                input.A0G(callSite, 0);
                input.A0A("bottom_sheet_type", bottomSheetType);
                input.A0G("NEWSFEED", 242);
                input.A0G("UNKNOWN", 127);
                ((GraphQLQuery2) query).setInput("input", input);
                ((GraphQLQuery2) query).setVariable("supported_bottom_sheet_types", UpsellBottomSheetTypes.getSupportedBottomSheetTypes());
                // The request runs on an executor from the service locator with NoOpCallback5, so
                // its success or failure never affects the flow below.
                FutureCallbacks.addCallback(upsellBottomSheetTypes.store.execute(GraphQLRequest.create(query)), new NoOpCallback5(), (ExecutorService) ServiceLocator.getService(0, 33958, upsellBottomSheetTypes.injectionContext));
            }
            String mode = postSaveListener.mode;
            // Each case matches a hash and then confirms with equals, so a mode matching none of
            // the four strings fires no event. For example, DISMISS, which onHide sets, logs a
            // dismissal and moves on to AddToFallbackCollection.
            switch (mode.hashCode()) {
                case -1905312150:
                    if (mode.equals("DISMISS")) {
                        ((FunnelLogger) ServiceLocator.getService(7, 49375, postSaveListener.controller.serviceLocator)).logEvent(AnalyticsEvent5.SAVE_FUNNEL, "dismiss_list_dialog");
                        SaveActionCoordinator.fireEvent(postSaveListener.controller, SaveActionEvent.AddToFallbackCollection);
                        return;
                    }
                    break;
                case -1371245660:
                    if (mode.equals(StringConstants5.$const$string(325))) {
                        SaveActionCoordinator.fireEvent(postSaveListener.controller, SaveActionEvent.AddToExistingCollection);
                        return;
                    }
                    break;
                case 413728957:
                    if (mode.equals(StringConstants5.$const$string(360))) {
                        SaveActionCoordinator.fireEvent(postSaveListener.controller, SaveActionEvent.CreateSuggestedCollection);
                        return;
                    }
                    break;
                case 546378848:
                    if (mode.equals(StringConstants5.$const$string(359))) {
                        SaveActionCoordinator.fireEvent(postSaveListener.controller, SaveActionEvent.CreateList);
                        return;
                    }
                    break;
            }
            return;
        }
        // Without a listener, the selection is posted only when upsell is not skipped and flag
        // 2306125278759421191L is on. UpsellFetchCallback checks the same flag before choosing a
        // bottom sheet.
        if (!controller.skipUpsell && controller.gatekeeper.isEnabled(2306125278759421191L)) {
            SavedListsMenuDialogController controller2 = this.controller;
            controller2.eventBus.post(new CollectionSelectedEvent(controller2.selectedItem.fallbackTitle, controller2.selectedItem.getTitle()));
        }
    }
}

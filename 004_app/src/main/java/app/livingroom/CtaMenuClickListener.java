/*
 * Handles a tap on an item in the message-seller action sheet, using the services, surface name,
 * dialog, build context, anchor view, item id and tracking node captured when the sheet was built.
 * Each tap dismisses the dialog first. If the tapped title equals string 2131832780, the tap goes
 * only to the tracker's menu-click logging. Any other title is logged as a send-button click and
 * then starts a group commerce message-thread operation, whose result reaches
 * OperationResultCallback on the services' executor.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.feedplugins.groupcommerce.api.GroupCommerceMessageThreadParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class CtaMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final CtaServices services;
    public final String surfaceName;
    public final ActionSheetDialog dialog;
    public final ComponentBuildContext componentContext;
    public final View anchorView;
    public final String forSaleItemId;
    public final ArrayNode trackingNode;

    public CtaMenuClickListener(CtaServices ctaServices, String surfaceName, ActionSheetDialog actionSheetDialog, ComponentBuildContext componentContext, View view, String forSaleItemId, ArrayNode category) {
        this.services = ctaServices;
        this.surfaceName = surfaceName;
        this.dialog = actionSheetDialog;
        this.componentContext = componentContext;
        this.anchorView = view;
        this.forSaleItemId = forSaleItemId;
        this.trackingNode = category;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Map the surface name to the name expected by the thread params.
        String str = this.surfaceName;
        // Example: group_feed becomes GROUP_MALL and native_newsfeed becomes NEWSFEED, while other
        // values pass through; trackMenuClick still receives the unmapped surfaceName alongside
        // the mapped one.
        if (str == "group_feed") {
            str = "GROUP_MALL";
        } else if (str == "native_newsfeed") {
            str = "NEWSFEED";
        }
        // Closing the sheet before either branch means it closes whichever item was tapped.
        this.dialog.dismiss();
        // A null title compares unequal here and so takes the message branch.
        if (this.componentContext.getString(2131832780).equals(menuItem.getTitle())) {
            this.services.trackerHolder.trackMenuClick(this.anchorView, this.forSaleItemId, this.trackingNode, this.surfaceName, str, true, false);
        } else {
            CtaTracker tracker = this.services.trackerHolder;
            String itemId = this.forSaleItemId;
            ArrayNode tracking = this.trackingNode;
            String surface = this.surfaceName;
            // The event is filled in and logged only when the logger samples it, but the thread
            // operation below starts either way.
            AnalyticsEvent event = tracker.eventLogger.createEvent("for_sale_item_message_send_button_clicked", false);
            if (surface == "group_feed") {
                surface = "GROUP_MALL";
            } else if (surface == "native_newsfeed") {
                surface = "NEWSFEED";
            }
            if (event.isSampled()) {
                event.addJson("tracking", tracking);
                event.addString("for_sale_item_id", itemId);
                event.addString("surface", surface);
                event.log();
            }
            CtaServices ctaServices = this.services;
            ComponentBuildContext context = this.componentContext;
            String title = menuItem.getTitle().toString();
            String threadItemId = this.forSaleItemId;
            ArrayNode node = this.trackingNode;
            View view = this.anchorView;
            // A missing tracking node is sent as a null JSON string rather than rejected.
            String trackingJson = node != null ? node.toString() : null;
            CtaServiceProvider operations = ctaServices.ctaOperations;
            // The params carry the item id, the tapped item's title text, the tracking JSON and
            // the mapped surface.
            GroupCommerceMessageThreadParams params = new GroupCommerceMessageThreadParams(threadItemId, title, trackingJson, str);
            Bundle bundle = new Bundle();
            bundle.putParcelable("groupCommerceThreadParams", params);
            // The viewer context from the service locator travels in the same bundle, keyed by a
            // string-table entry.
            bundle.putParcelable(StringTable.constString(5), ((ViewerContextProvider2) ServiceLocator.getService(0, 41361, operations.injector)).getViewerContext());
            // The operation type also comes from the string table; the started future's outcome
            // goes to OperationResultCallback with the anchor view and build context, run on the
            // shared executor.
            FutureCallbacks.addCallback(((BlueServiceOperationFactory) operations.serviceFactory.get()).newInstance(StringTable.constString(158), bundle).start(),
                    new OperationResultCallback(view, context), ctaServices.executor);
        }
        // Both branches report the click as handled.
        return true;
    }
}

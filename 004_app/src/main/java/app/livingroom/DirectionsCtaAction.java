/*
 * On click, replaces the page's call to action with a get-directions one built from the page's
 * location, name and image, and publishes it through the model editor. Without page target data or
 * a location the click does nothing.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.base.Preconditions;

public final class DirectionsCtaAction implements ClickAction {
    /**
     * Supplies the weakly held host and the scope used to look up Resources.
     */
    public final GetDirectionsItem owner;

    public DirectionsCtaAction(GetDirectionsItem getDirectionsItem) {
        this.owner = getDirectionsItem;
    }

    @Override
    public final void onClick() {
        ComposerModelHolder composerHost = this.owner.hostRef.get();
        // The owner holds the host weakly, so a collected host fails here before any model read.
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        ComposerPageTargetData pageData = ((PageTargetDataProvider) composerHost2.getComposerModel()).getPageTargetData();
        if (pageData != null) {
            ComposerLocation location = pageData.location;
            if (location != null) {
                ComposerCallToActionBuilder callToActionBuilder = new ComposerCallToActionBuilder();
                callToActionBuilder.setType(GraphQLCallToActionType.GET_DIRECTIONS);
                // The link URL is derived from the location combined with the page name.
                callToActionBuilder.linkUrl = location.A01(pageData.pageName);
                ComposerCallToAction existingAction = pageData.callToAction;
                String linkImage;
                // When callToAction exists, its A05 is used even if null. pageProfilePicUrl is used only when there is no
                // callToAction at all.
                if (existingAction != null) {
                    linkImage = existingAction.A05;
                } else {
                    linkImage = pageData.pageProfilePicUrl;
                }
                callToActionBuilder.linkImage = linkImage;
                // Both the image and the title must pass requireField before the call to action is
                // built.
                ArgumentChecks.requireField(linkImage, "linkImage");
                ArgumentChecks.requireField(callToActionBuilder.title = pageData.pageName, "title");
                // The button label is a string resource read through the service locator.
                callToActionBuilder.setLabel(((Resources) ServiceLocator.getService(0, 25855, this.owner.scope)).getString(2131822819));
                ComposerCallToAction directionsCallToAction = new ComposerCallToAction(callToActionBuilder);
                // The editor is fetched with GetDirectionsItem's tag; the new page data is built
                // from the current one with only callToAction set here, and notifyDataChanged
                // follows setPageTargetData.
                ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost2).getControllerRegistry().getController(GetDirectionsItem.LOG);
                ComposerPageTargetDataBuilder pageDataBuilder = ComposerPageTargetData.A01(pageData);
                pageDataBuilder.callToAction = directionsCallToAction;
                modelEditor.setPageTargetData(pageDataBuilder.build());
                ((DataChangeNotifier) modelEditor).notifyDataChanged();
            }
        }
    }
}

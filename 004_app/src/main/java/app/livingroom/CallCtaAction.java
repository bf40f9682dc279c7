package app.livingroom;

import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * On click, replaces the page's call to action with a phone call action. It requires a non-empty
 * pagePhoneNumber.
 */
public final class CallCtaAction implements ClickAction {
    public final GetPhoneCallsItem owner;

    public CallCtaAction(GetPhoneCallsItem getPhoneCallsItem) {
        this.owner = getPhoneCallsItem;
    }

    @Override
    public final void onClick() {
        ComposerModelHolder composerHost = this.owner.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        ComposerPageTargetData pageData = ((PageTargetDataProvider) composerHost2.getComposerModel()).getPageTargetData();
        // A null or "" pagePhoneNumber means there is nothing to dial, so the model is left unchanged.
        if (pageData != null && !Strings.isNullOrEmpty(pageData.pagePhoneNumber)) {
            ComposerCallToActionBuilder callToActionBuilder = new ComposerCallToActionBuilder();
            callToActionBuilder.setType(GraphQLCallToActionType.CALL_NOW);
            // The value is prefixed as-is without normalization; for example "5551234" becomes
            // "tel:5551234".
            callToActionBuilder.linkUrl = StringFormatUtil.formatStrLocaleSafe("%s%s", "tel:", pageData.pagePhoneNumber);
            ComposerCallToAction existingAction = pageData.callToAction;
            String linkImage;
            // When callToAction exists, its A05 is used even if null. pageProfilePicUrl is used only when there is no
            // callToAction.
            if (existingAction != null) {
                linkImage = existingAction.A05;
            } else {
                linkImage = pageData.pageProfilePicUrl;
            }
            callToActionBuilder.linkImage = linkImage;
            ArgumentChecks.requireField(linkImage, "linkImage");
            // The title is assigned and validated in one step, after the image.
            ArgumentChecks.requireField(callToActionBuilder.title = pageData.pageName, "title");
            callToActionBuilder.setLabel(((Resources) ServiceLocator.getService(0, 25855, this.owner.scope)).getString(2131822817));
            ComposerCallToAction callAction = new ComposerCallToAction(callToActionBuilder);
            ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost2).getControllerRegistry().getController(GetPhoneCallsItem.LOG);
            ComposerPageTargetDataBuilder pageDataBuilder = ComposerPageTargetData.A01(pageData);
            pageDataBuilder.callToAction = callAction;
            modelEditor.setPageTargetData(pageDataBuilder.build());
            ((DataChangeNotifier) modelEditor).notifyDataChanged();
        }
    }
}

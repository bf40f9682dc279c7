/*
 * Applies the number chosen on a picker screen to the boosted component's data model. On RESULT_OK
 * it shows a confirmation toast. For a non-blank number it sets the number, the message
 * call-to-action type on the model and the creative, the creative's phone number and a wrapped
 * call-to-action link. It then clears the call-to-action text, refreshes the footer, the
 * call-to-action view and the component, and publishes the model on the event bus.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;

public final class WhatsAppNumberResultListener implements ActivityResultListener {
    public final BoostedWhatsAppComponent host;

    public final Context context;

    public WhatsAppNumberResultListener(BoostedWhatsAppComponent component, Context context) {
        this.host = component;
        this.context = context;
    }

    @Override
    public void onActivityResult(int code, Intent intent) {
        String waNumber = null;
        // A null intent leaves waNumber null.
        if (intent != null) waNumber = intent.getStringExtra("extra_wa_number_result");
        // Any code but RESULT_OK leaves the model and views untouched.
        if (code == Activity.RESULT_OK) {
            ((BasePresenter) host).componentContext.post(
                    new ToastEvent(context.getResources().getString(2131821452), 2000));
            BoostedWhatsAppComponent component = host;
            AdInterfacesBoostedComponentDataModel model = component.dataModel;
            // A blank number skips the model update, but the view refresh and the publish below
            // still run.
            if (!StringUtil.isBlank(waNumber)) {
                model.whatsAppNumber = waNumber;
                GraphQLCallToActionType cta = model.callToActionType = GraphQLCallToActionType.WHATSAPP_MESSAGE;
                CreativeAdModel creativeAdModel = model.creativeAdModel;
                creativeAdModel.callToActionType = cta;
                // The plus sign is removed, so +4412345 becomes 4412345.
                creativeAdModel.phoneNumber = waNumber.replace("+", "");
                // The link is derived from the model after the number and the type have been
                // written into it.
                model.creativeAdModel.callToActionLink = ActionWrapperType.WHATSAPP_MESSAGE_WRAPPER.wrap(model);
            }
            component.dataModel = model;
            host.callToActionView.setCallToActionText(null);
            BoostedWhatsAppComponent component2 = host;
            BoostedWhatsAppComponent.showUrlFooter(component2, component2.dataModel);
            BoostedWhatsAppComponent component3 = host;
            BoostModelUtil.updateModel(component3.callToActionView, component3.dataModel);
            ((BasePresenter) host).componentContext.post(new ComponentRefreshEvent());
            BoostedWhatsAppComponent component4 = host;
            ((BasePresenter) component4).componentContext.eventBus.publish(component4.dataModel);
        }
    }
}

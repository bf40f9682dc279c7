package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * How a boost's call to action link wraps what the action opens. A WhatsApp message opens a chat
 * with the creative's phone number.
 */
public enum ActionWrapperType {
    WHATSAPP_MESSAGE_WRAPPER("https://api.whatsapp.com/send?phone=");

    public final String prefix;

    ActionWrapperType(String prefix) {
        this.prefix = prefix;
    }

    public final String wrap(AdInterfacesBoostedComponentDataModel model) {
        String phoneNumber = model.creativeAdModel != null ? model.creativeAdModel.phoneNumber : null;
        return phoneNumber == null ? null : this.prefix + phoneNumber;
    }
}

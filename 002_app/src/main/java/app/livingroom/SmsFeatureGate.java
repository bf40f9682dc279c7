package app.livingroom;

import android.content.Context;
import android.provider.Telephony;

/** Whether the app shows SMS threads as its own: it does while it is the device's default SMS app. */
public final class SmsFeatureGate {
    private final Context context;

    public SmsFeatureGate(InjectorLike injector) {
        this.context = ContextProvider.getApplicationContext(injector);
    }

    public final boolean isEnabled() {
        final String smsPackage = Telephony.Sms.getDefaultSmsPackage(this.context);
        return smsPackage != null && smsPackage.equals(this.context.getPackageName());
    }
}

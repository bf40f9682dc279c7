package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/** The payments features that can be switched on for this install (service 41061); all start off. */
public final class PaymentsFeatureConfig {
    private static final String PREFS = "payments_features";
    private final Context context;

    public PaymentsFeatureConfig(InjectorContext injector) {
        this.context = ContextProvider.getContext(injector);
    }

    /** Whether the fingerprint dialog offers paying with the PIN instead. */
    public final boolean isUsePinEnabled() {
        return prefs().getBoolean("use_pin_enabled", false);
    }

    /** Whether a fingerprint check registers a client auth key instead of verifying the nonce. */
    public final boolean isMigrationEnabled() {
        return prefs().getBoolean("client_auth_key_migration", false);
    }

    /** Whether a receipt's image blocks load their image from its URL rather than at a fixed size. */
    public final boolean useImageUrlRow() {
        return prefs().getBoolean("receipt_image_url_row", false);
    }

    /** Whether changing a PIN whose old PIN is forgotten goes through resetting it rather than the forgot flow. */
    public final boolean isResetPinEnabled() {
        return prefs().getBoolean("reset_pin_enabled", false);
    }

    /** Whether a charge made with a biometric nonce also sends the device id. */
    public final boolean isBiometricDeviceIdEnabled() {
        return prefs().getBoolean("biometric_device_id", false);
    }

    /** Whether checkouts of the item type are laid out from their checkout information rather than the component list. */
    public final boolean isCheckoutInformationEnabled(com.facebook.payments.model.PaymentItemType paymentItemType) {
        return prefs().getBoolean("checkout_information_" + paymentItemType, false);
    }

    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

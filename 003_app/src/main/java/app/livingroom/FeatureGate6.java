package app.livingroom;

import com.facebook.payments.model.PaymentItemType;

/**
 * Which checkout flow a payment item takes: the merchant-of-record products run the new checkout,
 * in-game purchases show it as a bottom sheet, and the other gates are read from the gatekeepers.
 */
public final class FeatureGate6 {
    public final GatekeeperStore2 gatekeepers;

    public FeatureGate6(InjectorLike injector) {
        this.gatekeepers = GatekeeperProvider.get(injector);
    }

    public static FeatureGate6 get(InjectorLike injector) {
        return new FeatureGate6(injector);
    }

    public static FeatureGate6 getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static boolean isNewFlow(PaymentItemType itemType) {
        if (itemType == null) {
            return false;
        }
        switch (itemType) {
            case MOR_FAN_FUNDING:
            case MOR_GAME_TIPPING_TOKEN:
            case MOR_GROUP_SUBSCRIPTION:
            case MOR_INSTANT_GAMES:
            case MOR_SOTTO:
                return true;
            default:
                return false;
        }
    }

    public boolean isSheetFlow(PaymentItemType itemType) {
        return itemType == PaymentItemType.MOR_INSTANT_GAMES || itemType == PaymentItemType.MOR_GAME_TIPPING_TOKEN;
    }

    public boolean isAsyncEnabled(PaymentItemType itemType) {
        return isNewFlow(itemType);
    }

    /** The loading error screen is logged as shown whenever a load fails. */
    public boolean isErrorScreenEnabled() {
        return true;
    }

    /** The pay service behind FB Pay is not reached here, so checkout never offers it. */
    public boolean isFbPayEnabled() {
        return false;
    }

    /** PIN requests are signed with the client's own keys only on a device holding them; none here. */
    public boolean useClientAuthKeys() {
        return false;
    }

    public boolean isFbPayPinEnabled() {
        return isFbPayEnabled();
    }

    /** The setting is open; whether the device can read fingerprints is checked after it. */
    public boolean isFingerprintSettingEnabled() {
        return true;
    }

    /** The price table shows its total and summary for the products of the new flow. */
    public boolean isEnabledForType(PaymentItemType itemType) {
        return isNewFlow(itemType);
    }
}

package app.livingroom;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Where the device is, for the contact point requests: the region of the network it is on and
 * the country of its SIM.
 */
public final class ConfirmationStateStore {
    public final RegionSource regionSource;
    public final CountrySource countrySource;

    public ConfirmationStateStore(InjectorLike injector) {
        Context context = ContextProvider.get(injector);
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.regionSource = new RegionSource(telephony);
        this.countrySource = new CountrySource(telephony);
    }

    public static final class RegionSource {
        private final TelephonyManager telephony;

        RegionSource(TelephonyManager telephony) {
            this.telephony = telephony;
        }

        /** The network's region, else the locale's; null when neither is known. */
        public final RegionInfo getRegion() {
            String code = this.telephony == null ? null : this.telephony.getNetworkCountryIso();
            if (code == null || code.isEmpty()) {
                code = Locale.getDefault().getCountry();
            }
            return code == null || code.isEmpty() ? null : new RegionInfo(code.toUpperCase(Locale.US));
        }
    }

    public static final class CountrySource {
        private final TelephonyManager telephony;

        CountrySource(TelephonyManager telephony) {
            this.telephony = telephony;
        }

        /** The SIM's country code as the SIM gives it (often lower case); null without a SIM. */
        public final String getCountryCode() {
            String code = this.telephony == null ? null : this.telephony.getSimCountryIso();
            return code == null || code.isEmpty() ? null : code;
        }
    }
}

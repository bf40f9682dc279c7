package app.livingroom;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

/**
 * The "phone" service may be null; every telephony collector reports UNAVAILABLE then.
 */
public final class TelephonySignalCollector extends SignalCollector {
    public final TelephonyManager telephonyManager;

    public TelephonySignalCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }

    /**
     * The kind of radio a cell uses: 1 GSM, 2 CDMA, 3 WCDMA, 4 LTE, and 0 for any other kind.
     */
    public static int cellInfoCode(CellInfo cellInfo) {
        if (cellInfo instanceof CellInfoGsm) {
            return 1;
        }
        if (cellInfo instanceof CellInfoCdma) {
            return 2;
        }
        if (cellInfo instanceof CellInfoWcdma) {
            return 3;
        }
        if (cellInfo instanceof CellInfoLte) {
            return 4;
        }
        return 0;
    }
}

/*
 * Supplies the current signal strength in dBm as a Long, or -1 when none is known. For network
 * type 0 (ConnectivityManager.TYPE_MOBILE) it reads the latest SignalStrength kept by
 * SignalMonitor and picks among CDMA, EVDO and GSM readings; for type 1 (TYPE_WIFI) it asks
 * FbNetworkManager; any other type, or no active network, gives -1.
 */
package app.livingroom;

import android.net.NetworkInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.facebook.common.network.FbNetworkManager;

public final class NetworkSignalStrengthSupplier implements ValueProvider {
    public final FbNetworkManager networkManager;
    public final SignalMonitor signalMonitor;
    public final TelephonyManager telephonyManager;

    @Override
    public final Object provideValue() {
        int dbm;
        NetworkInfo networkInfo = this.networkManager.A0B();
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case 0: {
                    SignalMonitor signalMonitor = this.signalMonitor;
                    this.telephonyManager.getNetworkType();
                    // The monitor must still be open; calling this on a mobile connection after
                    // close throws instead of returning -1.
                    if (!signalMonitor.open) {
                        throw new IllegalStateException("called getLastObservedDbm after close");
                    }
                    Pair pair = null;
                    SignalStrength signalStrength = signalMonitor.phoneListener.signalStrength;
                    if (signalStrength != null) {
                        int cdmaDbm = signalStrength.getCdmaDbm();
                        String str = "cdma";
                        // isPreferred(current, candidate) decides whether the candidate replaces
                        // the current value: first EVDO may replace CDMA, then GSM may replace the
                        // winner.
                        if (SignalStrengthUtil.isPreferred(cdmaDbm, signalStrength.getEvdoDbm())) {
                            cdmaDbm = signalStrength.getEvdoDbm();
                            str = "evdo";
                        }
                        int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                        int i = Integer.MIN_VALUE;
                        if (gsmSignalStrength >= 0) {
                            // ASU to dBm; values above 31 mean unknown
                            i = (gsmSignalStrength << 1) - 113;
                            // For example ASU 20 gives 40 - 113 = -73 dBm; ASU 99 is over 31 and
                            // stays Integer.MIN_VALUE, as does a negative reading.
                            if (gsmSignalStrength > 31) {
                                i = Integer.MIN_VALUE;
                            }
                        }
                        if (SignalStrengthUtil.isPreferred(cdmaDbm, i)) {
                            str = "gsm";
                        } else {
                            i = cdmaDbm;
                        }
                        // Integer.MIN_VALUE marks no usable reading, so the pair stays null and
                        // the method falls through to -1.
                        if (i != Integer.MIN_VALUE) {
                            pair = Pair.create(str, Integer.valueOf(i));
                        }
                    }
                    if (pair != null) {
                        dbm = ((Integer) pair.second).intValue();
                        return (long) dbm;
                    }
                    break;
                }
                case 1:
                    dbm = this.networkManager.A08();
                    return (long) dbm;
                default:
                    break;
            }
        }
        return -1L;
    }

    public NetworkSignalStrengthSupplier(FbNetworkManager fbNetworkManager, SignalMonitor signalMonitor, TelephonyManager telephonyManager) {
        this.networkManager = fbNetworkManager;
        this.signalMonitor = signalMonitor;
        this.telephonyManager = telephonyManager;
    }
}

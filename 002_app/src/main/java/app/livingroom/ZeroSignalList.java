/*
 * Builds the list of network logging parameters for signal strength, data connection state,
 * carrier code and network type, each backed by a supplier that reads the given managers on
 * demand.
 */
package app.livingroom;

import android.telephony.TelephonyManager;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;

import java.util.ArrayList;
import java.util.List;

public final class ZeroSignalList extends BaseLoggingParams {
    public final List params;

    public ZeroSignalList(FbDataConnectionManager fbDataConnectionManager, FbNetworkManager fbNetworkManager, SignalMonitor signalStrengthMonitor, TelephonyManager telephonyManager) {
        ArrayList list = new ArrayList<>();
        // Signal strength is wrapped in an adapter and built through the constructor with an extra
        // argument, while the other three go through create.
        list.add(new LoggingParamFactory(17218682, new SupplierAdapter(new NetworkSignalStrengthSupplier(fbNetworkManager, signalStrengthMonitor, telephonyManager)), 2));
        list.add(LoggingParamFactory.create(17218684, new DataConnectionSupplier(fbDataConnectionManager)));
        list.add(LoggingParamFactory.create(17218685, new MobileCarrierCodeSupplier(fbNetworkManager, telephonyManager)));
        list.add(LoggingParamFactory.create(17218683, new NetworkTypeSupplier(fbNetworkManager, telephonyManager)));
        this.params = list;
    }
}

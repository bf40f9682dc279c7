/*
 * Turns the paired-device set of the collector's adapter into a list signal of BondedDeviceInfo
 * entries. When the collector has no adapter, it returns a status signal instead.
 */
package app.livingroom;

import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class BondedDevicesProvider implements SignalProvider {
    public final BluetoothCollector collector;

    public BondedDevicesProvider(BluetoothCollector bluetoothCollector) {
        this.collector = bluetoothCollector;
    }

    @Override
    public final Signal2 collect() {
        // A null adapter means the permission check failed or no adapter exists, so UNAVAILABLE is
        // reported without touching the adapter.
        if (this.collector.bluetoothAdapter == null) {
            return this.collector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
        }
        Iterator it = this.collector.bluetoothAdapter.getBondedDevices().iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(new BondedDeviceInfo((BluetoothDevice) it.next()));
        }
        BluetoothCollector bluetoothCollector = this.collector;
        // The timestamp comes from the uptime clock, not wall time, matching the factory methods
        // of SignalCollector.
        return new ListSignal(SystemClock.elapsedRealtime(), bluetoothCollector.getPackage(), arrayList, VisibilityState2.ITEMS);
    }
}

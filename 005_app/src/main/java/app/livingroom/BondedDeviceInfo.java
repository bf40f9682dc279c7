package app.livingroom;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import org.json.JSONObject;

/**
 * Snapshot of one bonded Bluetooth device: its name, type and device class. A device without a
 * class records 0.
 */
public final class BondedDeviceInfo implements JsonSignal {
    private final String name;
    private final int type;
    private final int deviceClass;

    public BondedDeviceInfo(BluetoothDevice device) {
        this.name = device.getName();
        this.type = device.getType();
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        this.deviceClass = bluetoothClass == null ? 0 : bluetoothClass.getDeviceClass();
    }

    @Override
    public final boolean isSameAs(Object obj) {
        BondedDeviceInfo other = (BondedDeviceInfo) obj;
        return this.type == other.type && this.deviceClass == other.deviceClass
                && (this.name == null ? other.name == null : this.name.equals(other.name));
    }

    @Override
    public final int estimatedSize() {
        // Rough JSON length: fixed overhead plus the name's length and the two numbers.
        return 18 + (this.name == null ? 4 : this.name.length()) + 1 + 8;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Short keys keep the payload small, as the other signal snapshots do.
        try {
            jSONObject.put("n", this.name);
            jSONObject.put("t", this.type);
            jSONObject.put("c", this.deviceClass);
        } catch (Throwable th2) {
            CrashReporter.report(th2);
        }
        return jSONObject;
    }
}

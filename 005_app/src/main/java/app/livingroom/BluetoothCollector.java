/*
 * Collector that keeps the default Bluetooth adapter only when this process holds the BLUETOOTH
 * permission. Otherwise the field stays null.
 */
package app.livingroom;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Process;

public final class BluetoothCollector extends SignalCollector {
    public final BluetoothAdapter bluetoothAdapter;

    public BluetoothCollector(Context context, SettingsProvider settingsProvider) {
        super(context, settingsProvider);
        boolean z = true;
        // checkPermission returns 0 (PERMISSION_GRANTED) only when the permission is granted, and
        // any other result clears the flag.
        if (context.checkPermission("android.permission.BLUETOOTH", Process.myPid(), Process.myUid()) != 0) {
            z = false;
        }
        this.bluetoothAdapter = z ? BluetoothAdapter.getDefaultAdapter() : null;
    }
}

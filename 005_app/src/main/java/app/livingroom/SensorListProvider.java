/*
 * Lists every sensor on the device as SensorInfo entries in a list signal, after refreshing the
 * collector's sensor manager from its context.
 */
package app.livingroom;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class SensorListProvider implements SignalProvider {
    public final SensorCollector collector;

    public SensorListProvider(SensorCollector sensorCollector) {
        this.collector = sensorCollector;
    }

    @Override
    public final Signal2 collect() {
        // Fetched on every call and written to the shared collector, replacing the previous value.
        this.collector.sensorManager = (SensorManager) this.collector.context.getSystemService("sensor");
        // Below API 20, the DEFAULT status is returned without querying sensors.
        if (Build.VERSION.SDK_INT < 20) {
            return this.collector.createIntegerSignal(VisibilityState2.DEFAULT);
        }
        if (this.collector.sensorManager == null) {
            return this.collector.createIntegerSignal(VisibilityState2.ERROR);
        }
        // -1 is Sensor.TYPE_ALL, which requests sensors of every type.
        List<Sensor> sensorList = this.collector.sensorManager.getSensorList(-1);
        List arrayList = new ArrayList();
        for (Sensor sensor : sensorList) {
            arrayList.add(new SensorInfo(sensor));
        }
        SensorCollector sensorCollector = this.collector;
        return new ListSignal(SystemClock.elapsedRealtime(), sensorCollector.getPackage(), arrayList, VisibilityState2.ITEMS);
    }
}

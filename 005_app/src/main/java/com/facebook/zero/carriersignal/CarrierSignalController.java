package com.facebook.zero.carriersignal;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.livingroom.CarrierSignalType;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

/**
 * Reads which carrier the device is on, for zero rating, when something prompts a run. The
 * carrier-signal server the reading would go to is not reached here: the last reading is only
 * kept. Without a telephony service (no SIM radio) it is never ready.
 */
public final class CarrierSignalController {
    private final TelephonyManager telephonyManager;
    public CarrierSignalType lastSignalType;
    public String networkOperator;
    public String simOperator;

    public CarrierSignalController(InjectorLike injector) {
        Context context = ContextProvider.getAppContext(injector);
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public final boolean isReady() {
        return this.telephonyManager != null;
    }

    public final synchronized void handleSignal(CarrierSignalType type) {
        this.lastSignalType = type;
        this.networkOperator = this.telephonyManager.getNetworkOperator();
        this.simOperator = this.telephonyManager.getSimOperator();
    }
}

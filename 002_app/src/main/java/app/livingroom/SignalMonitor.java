/*
 * Registers a listener for signal-strength updates as soon as it is built and unregisters it on
 * close. Readers poll phoneListener.signalStrength for the latest reading, which stays null until
 * the first callback arrives.
 */
package app.livingroom;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Watches the phone's signal strength while open; phoneListener keeps the last reading.
 */
public final class SignalMonitor {
    public final TelephonyManager telephonyManager;
    public final SignalListener phoneListener = new SignalListener();
    public boolean open;

    public SignalMonitor(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        this.open = true;
    }

    public void close() {
        this.telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
        this.open = false;
    }

    public static final class SignalListener extends PhoneStateListener {
        /**
         * Volatile, so a reading written by the callback is seen by readers on other threads.
         */
        public volatile SignalStrength signalStrength;

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            this.signalStrength = signalStrength;
        }
    }
}

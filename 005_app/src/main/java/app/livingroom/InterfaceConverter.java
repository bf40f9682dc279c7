/*
 * Turns a raw IBinder into a service object that callers can cast; SplitInstallServiceConverter
 * implements it.
 */
package app.livingroom;

import android.os.IBinder;

public interface InterfaceConverter {
    Object asInterface(IBinder binder);
}

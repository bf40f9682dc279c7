/*
 * Singleton that turns an IBinder into the service object. A null binder yields null. If the
 * binder's local interface for the descriptor is a ba, it is returned cast; otherwise the binder
 * is wrapped in a new bc. The private constructor leaves INSTANCE as the only instance.
 */
package app.livingroom;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.ba;
import com.google.android.play.core.internal.bc;

public final class SplitInstallServiceConverter implements InterfaceConverter {
    public static final InterfaceConverter INSTANCE = new SplitInstallServiceConverter();

    private SplitInstallServiceConverter() {
    }

    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        return localInterface instanceof ba ? (ba) localInterface : new bc(binder);
    }
}

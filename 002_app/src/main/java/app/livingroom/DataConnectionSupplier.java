/*
 * Reports the data connection manager's current state as a Long holding its enum ordinal, so the
 * state can be logged as a number.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

public final class DataConnectionSupplier implements ViewerContextProvider {
    public final FbDataConnectionManager dataConnectionManager;

    @Override
    public Object get() {
        return Long.valueOf((long) this.dataConnectionManager.A08().ordinal());
    }

    public DataConnectionSupplier(FbDataConnectionManager fbDataConnectionManager) {
        this.dataConnectionManager = fbDataConnectionManager;
    }
}

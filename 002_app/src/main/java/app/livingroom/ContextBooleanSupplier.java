package app.livingroom;

import android.content.Context;

/**
 * The year class is looked up again on every call; the result is not cached.
 */
public final class ContextBooleanSupplier implements ValueProvider {
    public final Context context;

    public ContextBooleanSupplier(Context context) {
        this.context = context;
    }

    // True when the device's year class is 2011 or older.
    @Override
    public final Object provideValue() {
        return Boolean.valueOf(DeviceYearClass.getYearClass(this.context) <= 2011);
    }
}

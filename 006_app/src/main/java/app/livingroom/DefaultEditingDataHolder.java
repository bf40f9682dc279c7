package app.livingroom;

import com.facebook.ipc.inspiration.model.InspirationEditingData;

/**
 * The shared default editing data. It starts null; the first caller that needs it builds it.
 */
public final class DefaultEditingDataHolder {
    public static InspirationEditingData instance;
}

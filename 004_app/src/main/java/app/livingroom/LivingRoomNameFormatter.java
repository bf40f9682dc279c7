package app.livingroom;

import android.content.Context;

/**
 * Names a new living room after its host: the host's name as given, with surrounding spaces
 * trimmed; an empty name gives an empty title.
 */
public final class LivingRoomNameFormatter {
    private LivingRoomNameFormatter() {
    }

    public static String format(Context context, String hostName) {
        return hostName == null ? "" : hostName.trim();
    }
}

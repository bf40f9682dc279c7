package app.livingroom;

import android.content.Context;

/**
 * Checks a booking config before it is saved: only a loaded config may be saved. The context and
 * the asking surface are where a refusal would be shown.
 */
public final class BookNowValidator {
    public static boolean validate(LocalModel config, Context context, String source) {
        return config != null;
    }
}

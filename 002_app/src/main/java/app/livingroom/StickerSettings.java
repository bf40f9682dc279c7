package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.prefs.shared.FbSharedPreferences;

/** The user's sticker settings, kept in the preferences and synced through the operation factory. */
public final class StickerSettings {
    public final BlueServiceOperationFactory operationFactory;
    public final FbSharedPreferences preferences;

    public StickerSettings(BlueServiceOperationFactory operationFactory, FbSharedPreferences preferences) {
        this.operationFactory = operationFactory;
        this.preferences = preferences;
    }
}

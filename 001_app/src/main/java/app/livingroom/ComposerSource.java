package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationStartReason;

/** Why and from where the camera composer was started. */
public enum ComposerSource implements InspirationStartReason {
    DEFAULT_REASON,
    DEFAULT_START_REASON,
    CAMERA_START_REASON,
    BOTTOM_SHEET_REASON,
    PAGE_INELIGIBLE_START_REASON,
    COMMENT_COMPOSER,
    CREATIVE_LAB,
    INSPIRATION,
    RESHARE,
    TRAY,
    TRAY_EMPTY,
    TRAY_FILTERED_EMPTY;

    /** The name logs and edits carry for this source. */
    public final String id = name().toLowerCase(java.util.Locale.US);

    @Override
    public final String getName() {
        return id;
    }

    /** The entry point logged under the same name as this source, or UNKNOWN. */
    @Override
    public final ComposerEntryPoint getEntrySurface() {
        return ComposerEntryPoint.forName(id);
    }

    /** These sources start the camera from no picker. */
    @Override
    public final String getPickerSource() {
        return null;
    }
}

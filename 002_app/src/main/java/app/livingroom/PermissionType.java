package app.livingroom;

import android.Manifest;

/**
 * A group of runtime permissions asked for together: the manifest permissions, the key its results
 * are logged under, and the name the settings prompt gives it.
 */
public enum PermissionType {
    CAMERA(new String[]{Manifest.permission.CAMERA}, "camera", R.string.permission_camera),
    AUDIO_PERMISSION(new String[]{Manifest.permission.RECORD_AUDIO}, "audio", R.string.permission_microphone),
    CAMERA_AND_AUDIO_PERMISSION(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, "camera_and_audio", R.string.permission_camera_and_microphone),
    LOCATION(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "location", R.string.permission_location),
    GALLERY_ACCESS(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, "gallery", R.string.permission_storage),
    THIRD_PARTY_SHARE(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, "third_party_share", R.string.permission_storage);

    public final String[] mManifestFlags;
    public final String mLoggingKey;
    public final int mSettingsPromptStringResId;

    PermissionType(String[] manifestFlags, String loggingKey, int settingsPromptStringResId) {
        this.mManifestFlags = manifestFlags;
        this.mLoggingKey = loggingKey;
        this.mSettingsPromptStringResId = settingsPromptStringResId;
    }
}

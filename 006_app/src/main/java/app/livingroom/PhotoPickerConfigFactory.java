/*
 * Builds simple picker launch configurations. createPickerBuilder starts from the given media
 * type, sets photo media, enables camera and albums, applies limits of 1 and 0 and the launch
 * action, then hides the camera tile. createPickerConfiguration picks VIDEO or ANY for the media
 * type, adds header and footer on request, and builds the result.
 */
package app.livingroom;

import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class PhotoPickerConfigFactory {
    public static PickerConfigBuilder2 createPickerBuilder(Integer mediaType, ComposerLaunchAction launchAction) {
        PickerConfigBuilder2 builder = new PickerConfigBuilder2(mediaType);
        builder.setMediaType(VisibilityState2.PHOTO);
        builder.enableCamera();
        builder.enableAlbums();
        builder.setLaunchAction(launchAction);
        PickerConfig config = builder.config;
        PickerConfigUtil.applyLimits(config, 1, 0);
        // Set after enableCamera and applyLimits, so the camera tile stays hidden in the returned
        // builder.
        config.showCameraTile = false;
        return builder;
    }

    public static SimplePickerLauncherConfiguration createPickerConfiguration(boolean videoOnly, boolean showHeaderFooter, ComposerLaunchAction launchAction) {
        Integer mediaType = videoOnly ? VisibilityState2.VIDEO : VisibilityState2.ANY;
        PickerConfigBuilder2 builder = createPickerBuilder(mediaType, launchAction);
        // Header and footer are only switched on here; when the flag is false they keep whatever
        // createPickerBuilder left.
        if (showHeaderFooter) {
            PickerConfig config = builder.config;
            config.showHeader = true;
            config.showFooter = true;
        }
        return builder.build();
    }
}

package app.livingroom;

import android.os.Parcelable;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.google.common.base.Preconditions;

/**
 * Gathers the simple picker's launch settings; config holds the grid's own settings. Once frozen,
 * the launch action and media type are fixed.
 */
public final class PickerConfigBuilder2 {
    public final Integer source;
    public final PickerConfig config = new PickerConfig();
    public ComposerConfiguration composerConfiguration;
    public ComposerLaunchAction launchAction = ComposerLaunchAction.NONE;
    public Integer mediaMode;
    public Integer pickerStyle;
    public boolean pickerMode;
    public boolean embedded;
    public Parcelable navigationData;
    private boolean frozen;

    public PickerConfigBuilder2(Integer source) {
        this.source = source;
    }

    public final void setLaunchAction(ComposerLaunchAction launchAction) {
        Preconditions.checkState(!this.frozen, "Picker configuration is frozen");
        this.launchAction = launchAction;
    }

    public final void setMediaType(Integer mediaType) {
        Preconditions.checkState(!this.frozen, "Picker configuration is frozen");
        this.config.mediaType = mediaType;
    }

    public final void setMediaMode(Integer mediaMode) {
        this.mediaMode = mediaMode;
    }

    public final void setPickerMode(Integer pickerStyle) {
        this.pickerStyle = pickerStyle;
    }

    public final void setDisplayMode(Integer displayMode) {
        this.config.gridMode = displayMode;
    }

    public final void setSingleSelection() {
        PickerConfigUtil.applyLimits(this.config, 1, 0);
    }

    /** The picked photos are handed on downscaled. */
    public final void setCompressed() {
        this.config.compressed = true;
    }

    /** The picker opens straight on its grid, without its introduction. */
    public final void setSkipIntro() {
        this.config.skipIntro = true;
    }

    public final void setShowPreview() {
        this.config.previewEnabled = true;
    }

    public final void enableCamera() {
        this.config.cameraEnabled = true;
    }

    public final void enableAlbums() {
        this.config.albumsEnabled = true;
    }

    public final void enableCrop() {
        this.config.cropEnabled = true;
    }

    public final void enableVideo() {
        this.config.videoEnabled = true;
    }

    public final void disableVideo() {
        this.config.videoEnabled = false;
    }

    /** The plain picker: photos only, without the camera. */
    public final void applyDefaults() {
        this.config.videoEnabled = false;
        this.config.cameraEnabled = false;
    }

    /** Only photos can be picked. */
    public final void prepareSelection() {
        this.config.videoEnabled = false;
    }

    /** The grid shows on its own, without the composer's header and editing tools. */
    public final void prepareDisplay() {
        this.config.hideHeader = true;
        this.config.hideEditing = true;
    }

    /** A minimum above the maximum can't be picked. */
    public final void validate() {
        PickerConfig pickerConfig = this.config;
        Preconditions.checkState(pickerConfig.maxSelectionCount <= 0 || pickerConfig.minSelectionCount <= pickerConfig.maxSelectionCount, "Minimum selection exceeds maximum");
    }

    public final void freeze() {
        this.frozen = true;
    }

    public final SimplePickerLauncherConfiguration build() {
        SimplePickerConfiguration pickerConfiguration = new SimplePickerConfiguration(this.source, this.config, this.config.selectedItems);
        return new SimplePickerLauncherConfiguration(this.source, this.launchAction, this.composerConfiguration, pickerConfiguration, null, this.pickerStyle, this.mediaMode, this.pickerMode, this.embedded, this.config.cameraEnabled, false, this.navigationData);
    }
}

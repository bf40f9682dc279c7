/*
 * Gathers how the camera composer is to open in public fields, each starting at its declared
 * default, then build hands the whole builder to the InspirationConfiguration constructor. A
 * builder starts empty, from an existing configuration (copying only part of it), or from a post
 * action. Named setters store their value and also record the field's name in explicitlySetFields.
 * Writing a public field directly records nothing, so such a write looks the same in the set as a
 * default.
 */
package app.livingroom;

import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.ipc.stories.model.BirthdayStoryCameraConfiguration;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects how the camera composer is to open, starting from a launch configuration, then builds
 * the InspirationConfiguration. explicitlySetFields names the fields a launcher set on purpose, so
 * that later defaults leave them alone.
 */
public final class ComposerConfigurationBuilder {
    /**
     * Holds string literals that match field names, one per setter call; calling a setter twice
     * leaves a single entry. Renaming a field does not change these strings. The constructors
     * assign fields directly, so the set starts empty in all three.
     */
    public final Set<String> explicitlySetFields = new HashSet<>();

    public InspirationState stateSpec;
    public InspirationPublishState publishStateSpec;
    public InspirationVideoEditingData videoEditingData;
    public ComposerLaunchAction2 destination;
    public InspirationPostAction postAction;
    public String bannerMessage;
    public int initialBottomOffset;
    public boolean isFullscreen;
    public boolean textModeFullscreen;
    /**
     * isMusicAllowed and boomerangEnabled start true; the empty and post-action constructors keep
     * that, while the configuration constructor replaces both with the configuration's values.
     */
    public boolean isMusicAllowed = true;
    public boolean customTonePillLifecycle;
    public boolean boomerangEnabled = true;

    public InspirationStartReason startReason;
    public MultimediaEditMode editMode;
    public GoodwillInspirationComposerLoggingParams loggingParams;
    public int backgroundColor;
    /**
     * Starts at MAIN, but the configuration constructor overwrites it with whatever the
     * configuration holds.
     */
    public InspirationDisplayMode displayMode = InspirationDisplayMode.MAIN;
    public boolean allowEntry = true;
    public boolean disableEntry;
    public boolean hideStickerButton;
    public boolean showCaptureModeEffects;
    public InspirationCameraConfiguration cameraConfiguration;
    public PlatformCameraShareConfiguration platformCameraShare;
    public BirthdayStoryCameraConfiguration birthdayStoryCameraConfiguration;
    public ComposerRichTextStyle richTextStyle;
    public InspirationDoodleParams initialDoodleParams;
    public ImmutableList initialMovableOverlayParams;
    /**
     * These collections start empty rather than null, so a builder that never sets them passes
     * empty collections to build. The configuration constructor does not copy them, so they stay
     * empty there too.
     */
    public ImmutableList captureModes = ImmutableList.of();
    public ImmutableList formats = ImmutableList.of();
    public ImmutableList initialInspirations = ImmutableList.of();
    public ImmutableMap previouslySelectedMedia = ImmutableMap.of();
    /**
     * Starts at NORMAL; the configuration constructor replaces it with the configuration's
     * initialFormType.
     */
    public CaptureMode initialCaptureMode = CaptureMode.NORMAL;
    public ComposerMode initialFormatMode;
    public BottomTrayState initialBottomTrayState;
    public BottomTrayState bottomTrayState;
    public BottomTrayState trayType;
    public Object cameraSettings;
    public String initialFormat;
    public String menuOption;
    public String transitionType;
    public String defaultEffect;
    public String effectCategory;
    public String goodwillPostType;
    public String storyBucketOwnerId;
    public String clientInfo;
    public int startIndex;
    public int entryPoint;
    public int bucketType;

    /**
     * Booleans declared with = true in this group are on for every builder until changed; the
     * undeclared ones start false.
     */
    public boolean allowEditing = true;
    public boolean allowBatchEdit;
    public boolean allowMultiplePhotos = true;
    public boolean inspirationEnabled;
    public boolean isOwned;
    public boolean isBirthdayStory;
    public boolean isCameraEnabled = true;
    public boolean startsInTextMode;
    public boolean startInCamera = true;
    public boolean enableMediaPicker;
    public boolean enableTextMode;
    public boolean enableRichText = true;
    public boolean reuseSession;
    public boolean useEditFlow;
    public boolean useDefaultMode;
    public boolean pageTargetEligible;
    public boolean exclusiveMode;
    public boolean finishOnPost;
    public boolean skipPrompt;
    public boolean shouldShowNux = true;
    public boolean showTray;
    public boolean showCameraTip = true;
    public boolean showCameraRoll = true;
    public boolean showEffectTray = true;
    public boolean showCaptureButton = true;
    public boolean showGalleryButton;
    public boolean cameraRollTooltip;
    public boolean shareButtonTooltip;

    public ComposerConfigurationBuilder() {
    }

    /** A builder that starts from what the configuration holds. */
    public ComposerConfigurationBuilder(InspirationConfiguration configuration) {
        // Only the fields assigned below come from the configuration. Every other field, such as
        // cameraConfiguration or captureModes, keeps its declared default here, whatever the
        // configuration held.
        this.stateSpec = configuration.stateSpec;
        this.publishStateSpec = configuration.publishStateSpec;
        this.videoEditingData = configuration.videoEditingData;
        this.destination = configuration.destination;
        this.bannerMessage = configuration.bannerMessage;
        // The configuration's initialIndex becomes startIndex under a different name.
        this.startIndex = configuration.initialIndex;
        this.initialBottomOffset = configuration.initialBottomOffset;
        this.isFullscreen = configuration.isFullscreen;
        this.textModeFullscreen = configuration.textModeFullscreen;
        // Inverted: a configuration with the camera hidden gives a builder whose camera is not
        // enabled.
        this.isCameraEnabled = !configuration.isCameraHidden;
        this.isMusicAllowed = configuration.isMusicAllowed;
        this.customTonePillLifecycle = configuration.customTonePillLifecycle;
        this.boomerangEnabled = configuration.boomerangEnabled;
        // The configuration's initialFormType becomes initialCaptureMode.
        this.initialCaptureMode = configuration.initialFormType;
        this.startReason = configuration.startReason;
        this.editMode = configuration.editMode;
        this.loggingParams = configuration.loggingParams;
        this.backgroundColor = configuration.backgroundColor;
        this.displayMode = configuration.displayMode;
        this.allowEntry = configuration.allowEntry;
        this.disableEntry = configuration.disableEntry;
        this.hideStickerButton = configuration.hideStickerButton;
        this.showCaptureModeEffects = configuration.showCaptureModeEffects;
    }

    /** A builder for a camera session whose posts end as the action says. */
    public ComposerConfigurationBuilder(InspirationPostAction postAction) {
        // Only postAction is set; every other field keeps its declared default.
        this.postAction = postAction;
    }

    public void setStartReason(InspirationStartReason startReason) {
        this.startReason = startReason;
        // Must stay paired with the assignment above, so the set names every field a setter
        // changed.
        explicitlySetFields.add("startReason");
    }

    public void setSource(ComposerSource source) {
        // A ComposerSource is passed where an InspirationStartReason is expected, so this sets the
        // same field and records the same "startReason" entry as setStartReason.
        setStartReason(source);
    }

    public void setEditMode(MultimediaEditMode editMode) {
        this.editMode = editMode;
        explicitlySetFields.add("editMode");
    }

    public void setCameraConfiguration(InspirationCameraConfiguration cameraConfiguration) {
        this.cameraConfiguration = cameraConfiguration;
        explicitlySetFields.add("cameraConfiguration");
    }

    public void setCaptureModes(ImmutableList captureModes) {
        this.captureModes = captureModes;
        explicitlySetFields.add("captureModes");
    }

    public void setModes(ImmutableList modes) {
        // Alias of setCaptureModes: it stores into captureModes and records "captureModes", not
        // "modes".
        setCaptureModes(modes);
    }

    public void setFormats(ImmutableList formats) {
        this.formats = formats;
        explicitlySetFields.add("formats");
    }

    public void setInitialCaptureMode(CaptureMode captureMode) {
        this.initialCaptureMode = captureMode;
        explicitlySetFields.add("initialCaptureMode");
    }

    public void setCaptureMode(CaptureMode captureMode) {
        // Alias of setInitialCaptureMode: it records "initialCaptureMode".
        setInitialCaptureMode(captureMode);
    }

    public void setInitialFormatMode(ComposerMode formatMode) {
        this.initialFormatMode = formatMode;
        explicitlySetFields.add("initialFormatMode");
    }

    public void setInitialFormat(String initialFormat) {
        this.initialFormat = initialFormat;
        explicitlySetFields.add("initialFormat");
    }

    public void setMenuOption(String menuOption) {
        this.menuOption = menuOption;
        explicitlySetFields.add("menuOption");
    }

    public void setTransitionType(String transitionType) {
        this.transitionType = transitionType;
        explicitlySetFields.add("transitionType");
    }

    public void setDefaultEffect(String defaultEffect) {
        this.defaultEffect = defaultEffect;
        explicitlySetFields.add("defaultEffect");
    }

    public InspirationConfiguration build() {
        // Each call passes this builder to a new InspirationConfiguration, so the result reflects
        // the builder's fields and explicitlySetFields at the moment of the call.
        return new InspirationConfiguration(this);
    }
}

/*
 * Starts either from field defaults or, through the second constructor, from an existing
 * ComposerConfiguration. Callers then write the public fields directly or through setters, and
 * build passes the whole builder to the ComposerConfiguration constructor. Several setters are
 * aliases that forward to one field, so whichever is called last wins. The copying constructor
 * carries over only twenty-four fields; composerType, the entry and source names, isShare and most
 * other flags keep their defaults.
 */
package app.livingroom;

import com.facebook.audience.model.StoryDestinationConfiguration;
import android.os.Parcelable;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.collect.ImmutableList;

/**
 * Collects how a composer session is to open, then builds the ComposerConfiguration. The entry
 * surfaces set the target, page, voice, media and share params, and the flags that shape the
 * composer for their kind of post.
 */
public final class ComposerConfigBuilder {
    /** Undirected until a launcher sets a target. */
    public ComposerTargetData targetData = ComposerTargetDataDefault.DEFAULT;
    /**
     * Has no default: it stays null until it is set or copied from a configuration.
     */
    public ComposerDisplayMode displayMode;
    public ComposerShareParams shareParams;
    /** The composer's place; none tagged until a launcher sets one. */
    public ComposerLocationInfo locationInfo = new ComposerLocationBuilder().build();
    /**
     * Filled by the copying constructor and by ComposerConfigFactory.applyProfileTarget.
     * initialPageData is a separate field that neither of them touches, so the two can hold
     * different pages.
     */
    public ComposerPageTargetData pageTargetData;
    // The page target under the name the page surfaces set it by.
    public ComposerPageTargetData initialPageData;
    public ComposerDifferentVoiceData differentVoiceData;
    public InspirationConfiguration inspirationConfiguration;
    /**
     * Starts as an empty list; the copying constructor replaces it with the configuration's
     * defaultMedia.
     */
    public ImmutableList media = ImmutableList.of();
    public ImmutableList taggedUsers = ImmutableList.of();
    public ComposerLaunchLoggingParams launchLoggingParams;
    public MinutiaeObject minutiae;
    // The minutiae under the name the place picker sets it by.
    public MinutiaeObject minutiaeObject;

    /**
     * These Object-typed fields start null and are not set by the copying constructor, so readers
     * must cast them.
     */
    public Object storyModel;
    public Object holidayCardInfo;
    public Object throwbackCard;
    public Object plugin;
    public Object pluginConfig;
    public String composerType;
    public String entryPointName;
    public String sourceTag;
    public String promotionTag;

    public boolean isShare;
    public boolean shouldPrefillShare;
    public boolean shouldShowPreview;
    public boolean isPublic;
    public boolean skipPreview;
    public boolean isLiveVideo;
    public boolean isPhotoOnly;
    public boolean launchedFromReminder;
    public boolean fullScreen;
    public boolean fromPageShare;
    public boolean useImagePolls;
    public boolean isCardShare;
    public boolean isEditable;
    public ComposerRichTextStyle initialRichTextStyle;
    public StoryDestinationConfiguration storyDestinationConfiguration;
    /**
     * Only this flag and useOptimisticPosting start true. The copying constructor sets neither, so
     * a copied builder also starts with both true.
     */
    public boolean isSaveDraftEnabled = true;
    public boolean isPromo;
    public boolean showTargetingSelector;
    public boolean showSharePrompt;
    public boolean useOptimisticPosting = true;
    public boolean allowsTagging;
    public boolean hideLocationButton;
    public boolean hideFeelingButton;
    public boolean isSingleUse;
    public Parcelable reshareData;
    public boolean restrictedMode;
    public boolean restrictionBypassed;
    public boolean shiftSwapEnabled;
    public boolean inlineFlagSet;
    public ImmutableList initialItems = ImmutableList.of();
    public Parcelable initialData;
    public ComposerFanSubmissionRequestModel fanSubmissionData;
    public boolean jobOpeningAllowed;
    public boolean isPageOnly;

    public ComposerConfigBuilder() {
    }

    /** A builder that starts from what the configuration holds. */
    public ComposerConfigBuilder(ComposerConfiguration configuration) {
        // Most lines copy a field under the same name. A few are renamed: pageData to
        // pageTargetData, voiceData to differentVoiceData, inspirationConfig to
        // inspirationConfiguration, and defaultMedia to media.
        this.targetData = configuration.targetData;
        this.displayMode = configuration.displayMode;
        this.shareParams = configuration.shareParams;
        this.locationInfo = configuration.locationInfo;
        this.pageTargetData = configuration.pageData;
        this.differentVoiceData = configuration.voiceData;
        this.inspirationConfiguration = configuration.inspirationConfig;
        this.media = configuration.defaultMedia;
        this.taggedUsers = configuration.taggedUsers;
        this.launchLoggingParams = configuration.launchLoggingParams;
        this.isEditable = configuration.A1U;
        this.initialRichTextStyle = configuration.initialRichTextStyle;
        this.storyDestinationConfiguration = configuration.storyDestinationConfiguration;
        // Copied into minutiae only; minutiaeObject stays null.
        this.minutiae = configuration.initialMinutiae;
        this.reshareData = configuration.reshareData;
        this.restrictedMode = configuration.restrictedMode;
        this.restrictionBypassed = configuration.restrictionBypassed;
        this.shiftSwapEnabled = configuration.shiftSwapEnabled;
        this.inlineFlagSet = configuration.inlineFlagSet;
        this.initialItems = configuration.initialItems;
        this.initialData = configuration.initialData;
        this.fanSubmissionData = configuration.fanSubmissionData;
        this.jobOpeningAllowed = configuration.jobOpeningAllowed;
        this.isPageOnly = configuration.isPageOnly;
    }

    public void setStoryDestination(StoryDestinationConfiguration storyDestinationConfiguration) {
        this.storyDestinationConfiguration = storyDestinationConfiguration;
    }

    /**
     * Every target setter ends here, and there is no null check.
     */
    public void setTargetData(ComposerTargetData targetData) {
        this.targetData = targetData;
    }

    /**
     * An alias of setTargetData; it and setComposerTargetData overwrite the same field.
     */
    public void setInitialTargetData(ComposerTargetData targetData) {
        setTargetData(targetData);
    }

    public void setComposerTargetData(ComposerTargetData targetData) {
        setTargetData(targetData);
    }

    public void setDisplayMode(ComposerDisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Stores the list as given, so a null replaces the empty default.
     */
    public void setMedia(ImmutableList media) {
        this.media = media;
    }

    /**
     * An alias of setMedia that replaces the list.
     */
    public void setMediaItems(ImmutableList media) {
        setMedia(media);
    }

    /** Tags the first of the pages as the post's place. */
    public void setTaggedPages(ImmutableList<CheckinPlace> pages) {
        // A new location builder, so the previous locationInfo is replaced whole rather than
        // edited. Only pages.get(0) is used: a list of three tags the first page and ignores the
        // other two. An empty list leaves taggedPlace null, and a null list throws
        // NullPointerException at isEmpty.
        ComposerLocationBuilder location = new ComposerLocationBuilder();
        location.taggedPlace = pages.isEmpty() ? null : pages.get(0);
        this.locationInfo = location.build();
    }

    public void setTaggedUsers(ImmutableList taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public void setLaunchLoggingParams(ComposerLaunchLoggingParams launchLoggingParams) {
        this.launchLoggingParams = launchLoggingParams;
    }

    /**
     * Each call makes a new ComposerConfiguration from the fields as they stand. build itself
     * clears nothing, so the builder can be changed and built again.
     */
    public ComposerConfiguration build() {
        return new ComposerConfiguration(this);
    }
}

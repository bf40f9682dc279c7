/*
 * Records at construction which parts of the composer differ from its initial configuration,
 * keeping for each part either a value to report or null: the minutiae tag, the tagged user id set
 * and the place id. Every read goes through a weak reference to the model holder, which is checked
 * non-null each time, and the comparisons come from ComposerChangeDetector. The static method logs
 * a numbered event with the current session id.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;

public final class ComposerPrefillState {
    public final ComposerAudienceFactory audienceFactory;
    public final Clock clock;
    private final ComposerLogger2 logger;
    public final LocalMediaCheck mediaHelper;
    /**
     * Null if the minutiae is unchanged, MinutiaeTag.NONE if it was cleared, and otherwise the tag
     * of the current minutiae.
     */
    public final MinutiaeTag minutiaeTag;
    /**
     * Null if the location is unchanged; otherwise the current place id as a decimal string, so
     * 12345 becomes "12345".
     */
    public final String placeId;
    public ScopeSnapshot provider;
    public final WeakReference<ComposerModelHolder> reference;
    /**
     * Null if the tagged id set equals the initial one; otherwise the current id set.
     */
    public final ImmutableSet taggedUsers;
    public final UploadManager uploadManager;

    public ComposerPrefillState(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerAudienceFactory composerAudienceFactory, ComposerLogger2 composerEventLogger, Clock clock, UploadManager manager, LocalMediaCheck localMediaCheck) {
        this.provider = new ScopeSnapshot(4, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.reference = new WeakReference<>(composerModelHolder);
        this.audienceFactory = composerAudienceFactory;
        this.logger = composerEventLogger;
        // Each value below is only kept when it differs from the initial configuration.
        ComposerModelHolder minutiaeHolder = this.reference.get();
        Preconditions.checkNotNull(minutiaeHolder);
        if (!ComposerChangeDetector.isMinutiaeChanged(((ConfigurationSupplier) minutiaeHolder.getComposerModel()).getConfiguration(), ((MinutiaeSupplier) minutiaeHolder.getComposerModel()).getMinutiae())) {
            minutiaeTag = null;
        } else if (((MinutiaeSupplier) minutiaeHolder.getComposerModel()).getMinutiae() == null) {
            minutiaeTag = MinutiaeTag.NONE;
        } else {
            minutiaeTag = MinutiaeTagConverter.toMinutiaeTag(((MinutiaeSupplier) minutiaeHolder.getComposerModel()).getMinutiae());
        }
        ComposerModelHolder tagsHolder = this.reference.get();
        Preconditions.checkNotNull(tagsHolder);
        ComposerConfiguration configuration = ((ConfigurationSupplier) tagsHolder.getComposerModel()).getConfiguration();
        ImmutableList tagList = ((TagListSupplier) tagsHolder.getComposerModel()).getTagList();
        // Id sets are compared, so reordering or repeating tags is not a change; initial {1, 2}
        // with current [2, 1] leaves taggedUsers null.
        if (!ComposerChangeDetector.buildTaggedUserIds(configuration.initialTaggedUsers).equals(ComposerChangeDetector.buildTaggedUserIds(tagList))) {
            this.taggedUsers = ImmutableSet.copyOf(ComposerChangeDetector.buildTaggedUserIds(((TagListSupplier) tagsHolder.getComposerModel()).getTagList()));
        } else {
            this.taggedUsers = null;
        }
        ComposerModelHolder locationHolder = this.reference.get();
        Preconditions.checkNotNull(locationHolder);
        String placeIdValue = null;
        // For a new post, any tagged place passes this check, so placeId is set even when it
        // matches the initial place.
        if (ComposerChangeDetector.isLocationChanged(((ConfigurationSupplier) locationHolder.getComposerModel()).getConfiguration(), ((LocationSupplier) locationHolder.getComposerModel()).getLocationInfo())) {
            // A place id of -1 is reported as "0".
            if (((LocationSupplier) locationHolder.getComposerModel()).getLocationInfo().getPlaceId() == -1L) {
                placeIdValue = "0";
            } else {
                placeIdValue = String.valueOf(((LocationSupplier) locationHolder.getComposerModel()).getLocationInfo().getPlaceId());
            }
        }
        this.placeId = placeIdValue;
        this.clock = clock;
        this.uploadManager = manager;
        this.mediaHelper = localMediaCheck;
    }

    /**
     * Throws NullPointerException if the holder has been collected. Otherwise it logs num with the
     * session id read at call time, not at construction.
     */
    public static void logSessionEvent(ComposerPrefillState composerPrefillState, Integer num) {
        ComposerModelHolder composerModelHolder = composerPrefillState.reference.get();
        Preconditions.checkNotNull(composerModelHolder);
        composerPrefillState.logger.logEvent(num, ((SessionIdProvider2) composerModelHolder.getComposerModel()).getSessionId());
    }
}

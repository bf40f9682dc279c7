/*
 * Turns one media item and its optional feed story attachment into video player parameters. The
 * constructor works out the spherical and projection flags, stereo layout and clip info once and
 * keeps them in final fields. createPlayerParamsBuilder then uses those flags to pick the
 * projection, URIs, spherical settings, hotspot, bounds and streaming flags, and fills a
 * VideoPlayerParamsBuilder. The two build methods only call it and build the result. The playable
 * video URI is resolved on the first call and cached in videoUri, so every later call on the same
 * instance reuses it.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.video.hotspot.model.HotspotParams;
import com.facebook.spherical.video.model.GuidedTourParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class VideoPlayerParamsBuilder2 {
    /**
     * Set only when the attachment's resolved props report an embedded projection; later copied
     * into the builder's isLooping field.
     */
    private final boolean hasSphericalMetadata;
    /**
     * True only for media that is equirectangular, spherical and a live broadcast at the same
     * time.
     */
    public final boolean hasEmbeddedProjection;
    public final LifecycleListener2 videoConfig;
    public final GQLTypeModelWTreeShape1S0000000 videoClipInfo;
    private final GatekeeperStore gatekeepers;
    public final boolean isSphericalEnabled;
    public final GraphQLMedia media;
    private final int stereoLayout;
    public final FeedProps storyAttachment;
    private final VideoServiceProvider sphericalConfig;
    /**
     * Cached by createPlayerParamsBuilder; videoUriResolved records that the cache is filled, so a
     * null result is not looked up again.
     */
    public Uri videoUri;
    public boolean videoUriResolved;
    public ScopeSnapshot injector;

    /**
     * sphericalConfig.get() is called once here, so device capability is fixed for the life of
     * this instance.
     */
    public VideoPlayerParamsBuilder2(InjectorLike injector, FeedProps attachment, GraphQLMedia media, LifecycleListener2 videoConfig, InstanceProvider sphericalConfig, GatekeeperStore gatekeepers) {
        boolean result;
        GQLTypeModelWTreeShape1S0000000 attachmentClipInfo = null;
        this.injector = new ScopeSnapshot(1, injector);
        this.videoConfig = videoConfig;
        this.sphericalConfig = (VideoServiceProvider) sphericalConfig.get();
        this.storyAttachment = attachment;
        this.media = media;
        // Null when there is no attachment; every later use of mediaProps checks for null first.
        FeedProps mediaProps = attachment == null ? null : AttachmentSponsorship.resolveProps(attachment);
        if (!(attachment == null || mediaProps == null || !FeedItemUtils.hasEmbeddedProjection(mediaProps))) {
            result = true;
        } else {
            result = false;
        }
        this.hasSphericalMetadata = result;
        boolean isSphericalVideo = media.isSphericalVideo();
        // A spherical video on a device without spherical support ends with isSphericalEnabled
        // false; createPlayerParamsBuilder then falls back to a default projection.
        if (isSphericalVideo && this.sphericalConfig.isSphericalCapable()) {
            result = true;
        } else {
            result = false;
        }
        this.isSphericalEnabled = result;
        if (media.isEquirectangular() && isSphericalVideo && media.isLiveBroadcast()) {
            result = true;
        } else {
            result = false;
        }
        this.hasEmbeddedProjection = result;
        // -1 marks "no props"; otherwise the raw stereo layout value from the props is converted
        // by FeedUnitHelper2.
        this.stereoLayout = mediaProps == null ? -1 : FeedUnitHelper2.toStereoLayout(FeedItemUtils.getStereoLayoutValue(mediaProps));
        // Clip info comes from the attachment's style info of type "VideoAttachmentStyleInfo"; it
        // stays null when there is no attachment or no such style info.
        GraphQLStoryAttachment gqlAttachment = this.storyAttachment == null ? null : (GraphQLStoryAttachment) this.storyAttachment.attachment;
        if (gqlAttachment != null) {
            GraphQLStoryAttachmentStyleInfo clipInfo;
            if (gqlAttachment == null) {
                clipInfo = null;
            } else {
                clipInfo = (GraphQLStoryAttachmentStyleInfo) AttachmentUtil2.getStyleInfo(gqlAttachment, "VideoAttachmentStyleInfo");
            }
            if (clipInfo != null) {
                attachmentClipInfo = clipInfo.getVideoClipInfo();
            }
        }
        this.videoClipInfo = attachmentClipInfo;
        this.gatekeepers = gatekeepers;
    }

    /**
     * Audio is allowed and autoplay is off; the silent flag from videoConfig is only a starting
     * value, since createPlayerParamsBuilder may overwrite it.
     */
    public final VideoPlayerParams buildDefaultPlayerParams() {
        return createPlayerParamsBuilder(true, false, this.videoConfig.isSilent()).buildParams();
    }

    public final VideoPlayerParams buildPlayerParams(boolean canPlayAudio, boolean shouldAutoPlay) {
        return createPlayerParamsBuilder(canPlayAudio, shouldAutoPlay, this.videoConfig.isSilent()).buildParams();
    }

    /**
     * isSilent is an input that the projection logic below can replace: it is set false when there
     * is no metadata or a default projection is used, and set true when spherical metadata is
     * parsed.
     */
    public final VideoPlayerParamsBuilder createPlayerParamsBuilder(boolean canPlayAudio, boolean shouldAutoPlay, boolean isSilent) {
        // The primary URI comes from a different media string when spherical rendering is on
        // without an embedded projection.
        Uri primaryUri = UriParser2.parseUri(this.isSphericalEnabled && !this.hasEmbeddedProjection ? this.media.getString2(456319409, 107) : this.media.getString2(2093822798, 84));
        String projectionMetadataJson = this.media.getProjectionData();
        // A null or empty metadata string clears isSilent before any projection branch runs.
        if (Strings.isNullOrEmpty(projectionMetadataJson)) {
            isSilent = false;
        }
        RenderMode renderMode = null;
        boolean useDefaultProjection = false;
        AudioChannelLayout stereoMode;
        // Three cases: spherical rendering with parsed metadata, a spherical video the device
        // cannot render, and everything else, which leaves stereoMode null.
        if (this.isSphericalEnabled && !this.hasEmbeddedProjection) {
            if (projectionMetadataJson != null) {
                ProjectionMetadataParser metadata = new ProjectionMetadataParser(projectionMetadataJson);
                renderMode = metadata.getProjectionType(VideoServiceProvider.PROJECTION_TYPE_KEY);
                stereoMode = metadata.getStereoMode(VideoServiceProvider.STEREO_MODE_KEY);
                // The metadata string passed to the data source is replaced by the parser's string
                // form.
                projectionMetadataJson = metadata.toString();
                // Example: metadata with the deprecated flat projection type ends up rendered as
                // EQUIRECTANGULAR, and isSilent becomes true.
                if (renderMode == RenderMode.FLAT_LEGACY_DEPRECATED) {
                    renderMode = RenderMode.EQUIRECTANGULAR;
                }
                isSilent = true;
            } else {
                stereoMode = null;
            }
            // Covers missing metadata and metadata without a usable projection type; both fall
            // through to the default projection below.
            if (renderMode == null) {
                useDefaultProjection = true;
            }
        } else if (this.media.isSphericalVideo() && !this.isSphericalEnabled && !this.hasEmbeddedProjection) {
            useDefaultProjection = true;
            stereoMode = null;
        } else {
            stereoMode = null;
        }
        // Both set-ups that reach useDefaultProjection require no embedded projection, so this
        // branch and the default branch never both apply.
        if (this.hasEmbeddedProjection && this.isSphericalEnabled) {
            renderMode = RenderMode.fromString(this.media.getString2(823760682, 96));
            // An unrecognised render mode string is treated as equirectangular.
            if (renderMode.equals(RenderMode.UNKNOWN)) {
                renderMode = RenderMode.EQUIRECTANGULAR;
            }
            if (!Strings.isNullOrEmpty(projectionMetadataJson)) {
                LinkedHashSet stereoModes = new ProjectionMetadataParser(projectionMetadataJson).getStereoModes();
                // The set keeps insertion order, so the first stereo mode the parser found is
                // used.
                if (!stereoModes.isEmpty()) {
                    stereoMode = (AudioChannelLayout) stereoModes.iterator().next();
                }
            }
        } else if (useDefaultProjection) {
            // Example: a spherical video on an incapable device with equirectangular media gets
            // EQUIRECTANGULAR, stereo mode STEREO and empty metadata. Its spherical params still
            // stay null, because isSphericalEnabled is false.
            projectionMetadataJson = "";
            isSilent = false;
            if (this.media.isEquirectangular()) {
                renderMode = RenderMode.EQUIRECTANGULAR;
            } else {
                renderMode = RenderMode.CUBEMAP;
            }
            stereoMode = AudioChannelLayout.STEREO;
        }
        VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
        dataSourceBuilder.sourceType = 0;
        // The video URI is resolved once and reused by later builds.
        if (!this.videoUriResolved) {
            Uri resolvedUri;
            // When the attachment's boolean flag is set, the plain playable URL is used, whatever
            // the spherical settings are.
            if (this.storyAttachment != null && this.storyAttachment.attachment != null && ((GraphQLStoryAttachment) this.storyAttachment.attachment).getBoolean(-1548799045, 7)) {
                resolvedUri = UriParser2.parseUri(this.media.getPlayableUrl());
            } else {
                // Spherical playback of non-equirectangular media reads a separate media string
                // instead of the playable URL.
                resolvedUri = UriParser2.parseUri(this.isSphericalEnabled && !this.media.isEquirectangular() ? this.media.getString2(-1847603386, 108) : this.media.getPlayableUrl());
            }
            this.videoUri = resolvedUri;
            this.videoUriResolved = true;
        }
        dataSourceBuilder.videoUri = this.videoUri;
        dataSourceBuilder.primaryUri = primaryUri;
        // The fallback URI is filled only when the VideoFeatureFlags service enables it; otherwise
        // it stays null.
        dataSourceBuilder.fallbackUri = ((VideoFeatureFlags) ServiceLocator.getService(0, 32988, this.injector)).useFallbackUri ? UriParser2.parseUri(this.media.getString2(-1058788995, 20)) : null;
        dataSourceBuilder.projectionMetadata = projectionMetadataJson;
        dataSourceBuilder.setMedia(this.media);
        VideoDataSource dataSource = dataSourceBuilder.build();
        // Stays empty when the media has no guided tour or keyframe list; an empty list still
        // produces GuidedTourParams below.
        ArrayList<KeyframeParams> keyframeParamsList = new ArrayList<>();
        GQLTypeModelWTreeShape1S0000000 guidedTourParams = this.media.getGuidedTourParams();
        if (guidedTourParams != null) {
            ImmutableList keyframes = guidedTourParams.getModelList(191);
            if (keyframes != null) {
                Iterator iterator = keyframes.iterator();
                while (iterator.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 keyframe = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                    // Each keyframe model gives one KeyframeParams from a string and two ints, in
                    // list order.
                    keyframeParamsList.add(new KeyframeParams(keyframe.getStringValue(65), keyframe.getInt(200), keyframe.getInt(303)));
                }
            }
        }
        HotspotParams hotspotParams = null;
        GQLTypeModelWTreeShape1S0000000 hotspotInfo = this.media.getHotspotInfo();
        // Hotspot params are built only when the id, both nested models and the uri are all
        // present; otherwise they stay null.
        if (hotspotInfo != null) {
            String id = hotspotInfo.getStringValue(387);
            if (id != null) {
                GQLTypeModelWTreeShape1S0000000 playlogParams = hotspotInfo.getModel(290);
                if (playlogParams != null) {
                    GQLTypeModelWTreeShape1S0000000 hotspotInfo2 = playlogParams.getModel(147);
                    if (hotspotInfo2 != null) {
                        String uri = hotspotInfo2.getStringValue(936);
                        if (uri != null) {
                            ArgumentChecks.checkNotNull(id, "id");
                            ArgumentChecks.checkNotNull(uri, "uri");
                            // Unlike id and uri, instanceId is not tested for null before it is
                            // passed to checkNotNull.
                            String instanceId = hotspotInfo2.getStringValue(384);
                            ArgumentChecks.checkNotNull(instanceId, "instanceId");
                            hotspotParams = new HotspotParams(id, uri, instanceId);
                        }
                    }
                }
            }
        }
        PanoBounds panoBounds = null;
        // Only HALF_EQUIRECTANGULAR gets bounds, fixed at plus or minus 85 on all four sides; any
        // other mode leaves panoBounds null.
        if (renderMode == RenderMode.HALF_EQUIRECTANGULAR) {
            PanoBoundsBuilder panoBoundsParamsBuilder = new PanoBoundsBuilder();
            panoBoundsParamsBuilder.bottom = -85.0f;
            panoBoundsParamsBuilder.top = 85.0f;
            panoBoundsParamsBuilder.left = -85.0f;
            panoBoundsParamsBuilder.right = 85.0f;
            panoBounds = new PanoBounds(panoBoundsParamsBuilder);
        }
        SphericalVideoParams sphericalVideoParams;
        // Without spherical rendering, keyframes, hotspot and bounds are computed but never
        // attached.
        if (!this.isSphericalEnabled) {
            sphericalVideoParams = null;
        } else {
            sphericalVideoParams = new SphericalVideoParams(renderMode, stereoMode);
            // Initial orientation, spatial audio and field-of-view limits are read straight from
            // media fields.
            sphericalVideoParams.initialYaw = this.media.getInt(1855965803, 48);
            sphericalVideoParams.initialPitch = this.media.getInt(1657871849, 49);
            sphericalVideoParams.initialRoll = this.media.getInt(-81160311, 109);
            GuidedTourBuilder guidedTourBuilder = new GuidedTourBuilder();
            guidedTourBuilder.keyframes = ImmutableList.copyOf(keyframeParamsList);
            ArgumentChecks.checkNotNull(guidedTourBuilder.keyframes, "keyframes");
            sphericalVideoParams.guidedTourParams = new GuidedTourParams(guidedTourBuilder);
            sphericalVideoParams.spatialAudioEnabled = this.media.getBoolean(-1356632292, 136);
            sphericalVideoParams.maxFieldOfView = this.media.getDouble(1245059952, 149);
            sphericalVideoParams.minFieldOfView = this.media.getDouble(-1421482361, 137);
            sphericalVideoParams.hotspotParams = hotspotParams;
            sphericalVideoParams.panoBounds = panoBounds;
        }
        VideoPlayerParamsBuilder playerParamsBuilder = VideoPlayerParams.newBuilder();
        playerParamsBuilder.dataSource = dataSource;
        // The player origin is the media id, passed through withPrefix with "GIF:" when the
        // attachment's styles include GIF or ANIMATED_GIF.
        playerParamsBuilder.playerOrigin = (this.storyAttachment == null || this.storyAttachment.attachment == null || !(((ImmutableList) ((GraphQLStoryAttachment) this.storyAttachment.attachment).getStyles()).contains(GraphQLStoryAttachmentStyle.GIF) || ((ImmutableList) ((GraphQLStoryAttachment) this.storyAttachment.attachment).getStyles()).contains(GraphQLStoryAttachmentStyle.ANIMATED_GIF))) ? this.media.getId() : StringUtil2.withPrefix("GIF:", this.media.getId());
        playerParamsBuilder.bufferSize = this.media.getPlaylistPosition();
        playerParamsBuilder.isLooping = this.hasSphericalMetadata;
        // Set only when the caller allows audio and the media flag is also true.
        playerParamsBuilder.isMuted = canPlayAudio && this.media.getBoolean(1850247337, 58);
        // Width goes to videoWidth, and a separate media int goes to videoHeight.
        int options = this.media.getWidth();
        int rotation = this.media.getInt(753054417, 33);
        playerParamsBuilder.videoWidth = options;
        playerParamsBuilder.videoHeight = rotation;
        playerParamsBuilder.rotation = this.media.getInt(-281351633, 4);
        playerParamsBuilder.sphericalParams = sphericalVideoParams;
        playerParamsBuilder.isAdaptive = this.media.isEquirectangular();
        playerParamsBuilder.isRepeatable = this.media.getBoolean(-912223609, 178);
        boolean isLive = this.media.isLiveBroadcast();
        playerParamsBuilder.isLive = isLive;
        playerParamsBuilder.hasAudio = this.media.hasAudio();
        playerParamsBuilder.isCached = this.media.isCached();
        playerParamsBuilder.isPreferHd = this.media.getBoolean(2030454917, 289);
        playerParamsBuilder.isEncrypted = this.media.getSponsorship() != null;
        boolean isControlsEnabled = this.media.getBoolean(-710148226, 220);
        playerParamsBuilder.showControls = isControlsEnabled;
        GQLTypeModelWTreeShape1S0000000 latencyInfo = this.media.getLatencyInfo();
        // Start and end times default to -1 when the media has no latency info.
        playerParamsBuilder.startTimeMs = latencyInfo != null ? (long) latencyInfo.getInt(136) : -1;
        playerParamsBuilder.endTimeMs = latencyInfo != null ? (long) latencyInfo.getInt(137) : -1;
        playerParamsBuilder.isLiveReplay = this.media.getBoolean(-618346135, 234);
        playerParamsBuilder.isCaptioned = this.media.getBoolean(2038688269, 251);
        playerParamsBuilder.broadcastStatus = this.media.getBroadcastStatus();
        playerParamsBuilder.autoStart = shouldAutoPlay;
        playerParamsBuilder.endIndex = this.media.getInt(801632180, 70);
        // Receives the stereo layout computed in the constructor, which is -1 when there were no
        // props.
        playerParamsBuilder.durationMs = this.stereoLayout;
        // True exactly when the default-projection fallback was used above.
        playerParamsBuilder.isBackgroundAudio = useDefaultProjection;
        playerParamsBuilder.isSilent = isSilent;
        GQLTypeModelWTreeShape1S0000000 creatorInfo = this.media.getCreatorInfo();
        playerParamsBuilder.contentType = creatorInfo != null ? creatorInfo.getStringValue(387) : null;
        playerParamsBuilder.sourceTag = this.media.getString2(1155565251, 277);
        if (this.storyAttachment != null) {
            FeedProps mediaProps = AttachmentSponsorship.resolveProps(this.storyAttachment);
            // Tracking nodes come from the resolved props when there are any, otherwise from the
            // attachment itself.
            playerParamsBuilder.trackingNodes = mediaProps != null ? ArrayNodeFactory.create(mediaProps) : ArrayNodeFactory.create(this.storyAttachment);
            if (AttachmentUtil2.isScrubbable((GraphQLStoryAttachment) this.storyAttachment.attachment)) {
                playerParamsBuilder.isScrubbing = true;
            }
            if (this.videoClipInfo != null) {
                int videoClipStartTime = this.videoClipInfo.getInt(242);
                // A clip start time of zero or less is left out of the extras.
                if (videoClipStartTime > 0) {
                    playerParamsBuilder.putExtra("video_clip_start_time_ms", videoClipStartTime);
                }
            }
        }
        // Live streams with protected content are flagged as streamed when the gate allows it.
        boolean isDRM = false;
        // DRM is detected only for live media whose manifest text contains "ContentProtection"; a
        // null manifest counts as not protected.
        if (!(!isLive || dataSource.manifestContent == null || !dataSource.manifestContent.contains("ContentProtection"))) {
            isDRM = true;
        }
        // Each path to isStreamed requires a live broadcast plus one gate: DRM content, controls
        // enabled, or a gate that stands alone. Non-live media leaves isStreamed at the builder's
        // default.
        if (isLive && isDRM && ((ExperimentConfig3) this.gatekeepers).isEnabled(289553811252529L)) {
            playerParamsBuilder.isStreamed = true;
        } else if ((isLive && isControlsEnabled && ((ExperimentConfig3) this.gatekeepers).isEnabled(289553810466090L)) || (isLive && ((ExperimentConfig3) this.gatekeepers).isEnabled(289553811907894L))) {
            playerParamsBuilder.isStreamed = true;
        }
        return playerParamsBuilder;
    }
}

/*
 * Holds the settings a video player is configured with, as a mostly immutable value built once
 * from a VideoPlayerParamsBuilder or rebuilt from an Android Parcel. The builder constructor
 * copies builder fields, joining some pairs with OR, and derives displayPosition, isLive,
 * isLiveReplay and streamUrl. The Parcel constructor reads back the exact sequence writeToParcel
 * writes and derives the same values. Three comparisons decide whether two instances mean the same
 * playback, look the same, or are fully equal; equals builds on equalsForDisplay. Fields the
 * parcel does not carry, such as the extras map and the cover-video flags, come back as null,
 * false or 0 after a round trip.
 */
package com.facebook.video.engine.api;

import app.livingroom.DebugInfoProvider;
import app.livingroom.DebugInfoProvider2;
import app.livingroom.PlaybackErrorEvent;
import app.livingroom.PrefetchPriority;
import app.livingroom.AudioChannelLayout;
import app.livingroom.RenderMode;
import app.livingroom.JsonMapper;
import app.livingroom.CodecContext;
import app.livingroom.StringUtil2;
import app.livingroom.VisibilityState2;
import app.livingroom.StringTable;
import app.livingroom.ConstantStrings;
import app.livingroom.DebugInfoEntry;
import app.livingroom.VideoPlayerParamsBuilder;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

import androidx.media.AudioAttributesCompat;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.redex.MergedParcelableCreator;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class VideoPlayerParams implements DebugInfoProvider2, Parcelable, DebugInfoProvider {
    /**
     * Android looks up this static CREATOR field by name when it unparcels the class, so it must
     * stay public, static and non-null.
     */
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(7);
    /**
     * May be null. collectDebugInfo then records a videoDataSourceNull entry and error event, and
     * both constructors derive streamUrl as null.
     */
    public final VideoDataSource dataSource;
    public final String videoId;
    /**
     * Also serves as the fallback for displayPosition in the builder constructor when the builder
     * gives no positive value.
     */
    public final int playlistPosition;
    public final String vEncode;

    /**
     * Crosses the parcel as its JSON text and is parsed back with readTree, so it must be non-null
     * when the object is parcelled.
     */
    public final ArrayNode trackingCodes;
    public final boolean isSponsored;
    public final boolean shouldLoopVideo;
    public final int sqBitrate;
    public final int hqBitrate;
    public final boolean isBroadcast;
    public final boolean isApiBroadcast;
    public final boolean isLiveNow;
    public final boolean isLiveRewindEnabled;
    public final boolean isVerticalVideo;
    public final boolean isGamingEsportsVideo;
    public final boolean isTalentAudition;
    public final boolean isLowLatency;
    public final long liveLatency;
    public final long liveLatencyTolerance;
    /**
     * Written to the parcel by enum name and restored with valueOf, so it must be non-null when
     * parcelled, and the name must still exist in the enum when read.
     */
    public final GraphQLVideoBroadcastStatus broadcastStatus;
    public final int atomSize;

    public final SphericalVideoParams sphericalParams;
    public final boolean isHdUriPreferred;
    public final boolean shouldAutoPlay;
    public final int playbackOrder;
    public final int displayPosition;
    public final int loopCount;
    public final boolean shouldKeepPlayerOnCompletion;
    public final boolean isAnimatedGifVideo;
    public final boolean isXMASharedVideo;
    public final boolean shouldShowQualitySelector;
    public final boolean shouldUseGroot;
    public final boolean isGrootEligible;
    public final int storyPosition;
    public final boolean prefetchAllowed;
    public final int audioFocusType;
    /**
     * Compared by reference in the equality methods. It is parcelled as its mValue and read back
     * as an index into PrefetchPriority.values(), and it must be non-null when parcelled.
     */
    public final PrefetchPriority renderMode;
    /**
     * Built from the builder's extraParams. The Parcel constructor sets it to null, so getExtras,
     * getExtraData and shouldAlwaysShowCoverImage see no extras after a round trip.
     */
    public final ImmutableMap extras;
    public final boolean isAutoAdvanced;
    public final boolean isAudioOnly;
    public final boolean playerWarmupAllowed;
    public final boolean preparePlayerUponPrepare;
    public final boolean isServableViaFbms;
    public final boolean preferWarmedupPlayer;
    /**
     * Optional. It is parcelled behind a presence byte, and hasLivingRoomSession only tests it for
     * null.
     */
    public final String livingRoomSessionId;
    public final int overridingWatermarkMsBeforePlayed;
    /**
     * Both watermark overrides take part in all three equality checks: equalsForPlayback,
     * equalsForDisplay, and equals through equalsForDisplay.
     */
    public final int overridingWarmupWatermarkMs;
    public final boolean hasInlinePlayback;
    public final String fanFundingRFCreatorVertical;
    /**
     * Copied from the builder's retryCount. It is compared in equals and hashed in hashCode, but
     * neither equalsForPlayback nor equalsForDisplay looks at it.
     */
    public final int audioUsage;
    /** Set from the builder; not carried through a parcel. */
    public int initialPriority;
    /**
     * streamPriority and preferLowQuality are copied from the builder but left out of
     * writeToParcel, so an unparcelled instance holds 0 and false.
     */
    public int streamPriority;
    public boolean preferLowQuality;
    /**
     * Parcelled wrapped in a ParcelImpl. The Parcel constructor rejects the parcel with
     * IllegalArgumentException when that slot does not hold a ParcelImpl.
     */
    public final AudioAttributesCompat audioAttributes;
    public final String liveLinearVideoChannelId;
    /** The video plays as a short preview of itself, not for watching. */
    public final boolean isPreview;
    /** The video's length and where playback starts, -1 when not known. */
    public final int durationMs;
    public final int startPositionMs;
    /**
     * A copy of isLiveNow made at the end of both constructors. The isLive() method reads
     * isLiveNow directly, so the field and the method always agree.
     */
    public final boolean isLive;
    /** A broadcast that is over, played back. */
    public final boolean isLiveReplay;
    /** Where the stream is read from, or null without a source. */
    public final String streamUrl;
    /** Set where a player asks for them; off and 0 by default. */
    public boolean isPremiere;
    public boolean enableDiagnostics;
    public boolean disableCache;
    public boolean preloadSurface;
    public int playbackPriority;
    /** Whether the player's first texture view is tagged with the video, for surface logs. */
    public boolean tagTextureView;
    /** The tracking data the video's state changes are logged with, or null. */
    public String trackingInfo;
    /** The video is a page's cover video, with the two flags its page model gives it; not kept across parcels. */
    public boolean isCoverVideo;
    public boolean primaryMediaFlag;
    public boolean secondaryMediaFlag;

    /**
     * Returns an empty builder. Its fields are what the builder constructor below copies, so
     * anything not set on it stays at the builder's defaults.
     */
    public static VideoPlayerParamsBuilder newBuilder() {
        return new VideoPlayerParamsBuilder();
    }

    /**
     * Decides whether two params describe the same playback. The sources must match through
     * VideoDataSource.isSameSource, and twenty further identity, looping, live-latency, warmup,
     * render-mode and watermark fields must be equal. vEncode, trackingCodes, extras and the audio
     * settings play no part here.
     */
    public final boolean equalsForPlayback(VideoPlayerParams videoPlayerParams) {
        // A null argument, or one without a data source, never matches. This instance's own
        // dataSource may still be null; it is handed to isSameSource as is.
        if (videoPlayerParams == null) {
            return false;
        }
        VideoDataSource videoDataSource = videoPlayerParams.dataSource;
        if (videoDataSource == null) {
            return false;
        }
        // isSameSource gets false and the negation of the other side's isLiveNow. With the other
        // live that last argument is false, and otherwise true. Boxed values go through
        // Objects.equal, which for these primitives is plain value equality; renderMode and
        // preferWarmedupPlayer use ==, the same test for an enum and a boolean.
        if (VideoDataSource.isSameSource(videoDataSource, this.dataSource, false, !videoPlayerParams.isLiveNow) && Objects.equal(this.videoId, videoPlayerParams.videoId) && Objects.equal(Integer.valueOf(this.playlistPosition), Integer.valueOf(videoPlayerParams.playlistPosition)) && Objects.equal(Boolean.valueOf(this.shouldLoopVideo), Boolean.valueOf(videoPlayerParams.shouldLoopVideo)) && Objects.equal(this.sphericalParams, videoPlayerParams.sphericalParams) && Objects.equal(Integer.valueOf(this.displayPosition), Integer.valueOf(videoPlayerParams.displayPosition)) && Objects.equal(Integer.valueOf(this.loopCount), Integer.valueOf(videoPlayerParams.loopCount)) && Objects.equal(Boolean.valueOf(this.shouldKeepPlayerOnCompletion), Boolean.valueOf(videoPlayerParams.shouldKeepPlayerOnCompletion)) && Objects.equal(Boolean.valueOf(this.isBroadcast), Boolean.valueOf(videoPlayerParams.isBroadcast)) && Objects.equal(Boolean.valueOf(this.isLiveNow), Boolean.valueOf(videoPlayerParams.isLiveNow)) && Objects.equal(Boolean.valueOf(this.isLiveRewindEnabled), Boolean.valueOf(videoPlayerParams.isLiveRewindEnabled)) && Objects.equal(Boolean.valueOf(this.isLowLatency), Boolean.valueOf(videoPlayerParams.isLowLatency)) && Objects.equal(Long.valueOf(this.liveLatency), Long.valueOf(videoPlayerParams.liveLatency)) && Objects.equal(Long.valueOf(this.liveLatencyTolerance), Long.valueOf(videoPlayerParams.liveLatencyTolerance)) && Objects.equal(Boolean.valueOf(this.playerWarmupAllowed), Boolean.valueOf(videoPlayerParams.playerWarmupAllowed)) && Objects.equal(Boolean.valueOf(this.preparePlayerUponPrepare), Boolean.valueOf(videoPlayerParams.preparePlayerUponPrepare)) && Objects.equal(this.broadcastStatus, videoPlayerParams.broadcastStatus) && this.renderMode == videoPlayerParams.renderMode && this.preferWarmedupPlayer == videoPlayerParams.preferWarmedupPlayer && Objects.equal(Integer.valueOf(this.overridingWatermarkMsBeforePlayed), Integer.valueOf(videoPlayerParams.overridingWatermarkMsBeforePlayed))) {
            // The last field sits in its own if, but the effect is one more && term: any mismatch
            // falls through to false.
            if (Objects.equal(Integer.valueOf(this.overridingWarmupWatermarkMs), Integer.valueOf(videoPlayerParams.overridingWarmupWatermarkMs))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares eighteen fields: identity, encoding, tracking codes, looping, ordering and
     * positions, the GIF and XMA flags, quality selector, prefetch, audio focus and the two
     * watermark overrides. Unlike equalsForPlayback it never looks at dataSource or the live
     * fields, and it reads the argument's fields directly, so the argument must be non-null.
     */
    public final boolean equalsForDisplay(VideoPlayerParams videoPlayerParams) {
        // trackingCodes is compared with ArrayNode.equals, which compares the JSON nodes element
        // by element rather than by reference.
        if (Objects.equal(this.videoId, videoPlayerParams.videoId) && Objects.equal(Integer.valueOf(this.playlistPosition), Integer.valueOf(videoPlayerParams.playlistPosition)) && Objects.equal(this.vEncode, videoPlayerParams.vEncode) && Objects.equal(this.trackingCodes, videoPlayerParams.trackingCodes) && Objects.equal(Boolean.valueOf(this.isSponsored), Boolean.valueOf(videoPlayerParams.isSponsored)) && Objects.equal(Boolean.valueOf(this.shouldLoopVideo), Boolean.valueOf(videoPlayerParams.shouldLoopVideo)) && Objects.equal(this.sphericalParams, videoPlayerParams.sphericalParams) && Objects.equal(Integer.valueOf(this.playbackOrder), Integer.valueOf(videoPlayerParams.playbackOrder)) && Objects.equal(Integer.valueOf(this.displayPosition), Integer.valueOf(videoPlayerParams.displayPosition)) && Objects.equal(Integer.valueOf(this.loopCount), Integer.valueOf(videoPlayerParams.loopCount)) && Objects.equal(Boolean.valueOf(this.shouldKeepPlayerOnCompletion), Boolean.valueOf(videoPlayerParams.shouldKeepPlayerOnCompletion)) && Objects.equal(Boolean.valueOf(this.isAnimatedGifVideo), Boolean.valueOf(videoPlayerParams.isAnimatedGifVideo)) && Objects.equal(Boolean.valueOf(this.isXMASharedVideo), Boolean.valueOf(videoPlayerParams.isXMASharedVideo)) && Objects.equal(Boolean.valueOf(this.shouldShowQualitySelector), Boolean.valueOf(videoPlayerParams.shouldShowQualitySelector)) && Objects.equal(Boolean.valueOf(this.prefetchAllowed), Boolean.valueOf(videoPlayerParams.prefetchAllowed)) && Objects.equal(Integer.valueOf(this.audioFocusType), Integer.valueOf(videoPlayerParams.audioFocusType)) && Objects.equal(Integer.valueOf(this.overridingWatermarkMsBeforePlayed), Integer.valueOf(videoPlayerParams.overridingWatermarkMsBeforePlayed))) {
            if (Objects.equal(Integer.valueOf(this.overridingWarmupWatermarkMs), Integer.valueOf(videoPlayerParams.overridingWarmupWatermarkMs))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends to three caller-supplied lists: list gets one DebugInfoEntry per field under the
     * VideoPlayerParams group, list3 gets error events, and list2 is only passed on to the data
     * source. Nothing is cleared first, so calling it twice on the same lists duplicates every
     * entry.
     */
    @Override
    public final void collectDebugInfo(List list, List list2, List list3) {
        VideoDataSource videoDataSource = this.dataSource;
        // Without a source, one entry with an empty value and one PlaybackErrorEvent with the
        // default visibility state replace the source's own debug output.
        if (videoDataSource == null) {
            list.add(new DebugInfoEntry("VideoPlayerParams", "videoDataSourceNull", ""));
            list3.add(new PlaybackErrorEvent("videoDataSourceNull", VisibilityState2.DEFAULT));
        } else {
            // The source adds its entries before any of this object's, so they come first in each
            // list.
            videoDataSource.collectDebugInfo(list, list2, list3);
        }
        // videoId, vEncode, livingRoomSessionId and fanFundingRFCreatorVertical are passed as raw
        // strings and may be null. Most other values go through String.valueOf.
        list.add(new DebugInfoEntry("VideoPlayerParams", "videoId", this.videoId));
        // Some keys are fetched from ConstantStrings and StringTable by index instead of being
        // written as literals, so those indices must keep pointing at the intended keys.
        list.add(new DebugInfoEntry("VideoPlayerParams", ConstantStrings.getString(957), String.valueOf(this.playlistPosition)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "vEncode", this.vEncode));
        ArrayNode arrayNode = this.trackingCodes;
        // trackingCodes, broadcastStatus and renderMode are skipped when null, so the number of
        // entries varies between instances.
        if (arrayNode != null) {
            list.add(new DebugInfoEntry("VideoPlayerParams", "trackingCodes", String.valueOf(arrayNode)));
        }
        list.add(new DebugInfoEntry("VideoPlayerParams", "isSponsored", String.valueOf(this.isSponsored)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isBroadcast", String.valueOf(this.isBroadcast)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isApiBroadcast", String.valueOf(this.isApiBroadcast)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isLiveNow", String.valueOf(this.isLiveNow)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isLiveRewindEnabled", String.valueOf(this.isLiveRewindEnabled)));
        list.add(new DebugInfoEntry("VideoPlayerParams", StringTable.getString(970), String.valueOf(this.isVerticalVideo)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isGamingEsportsVideo", String.valueOf(this.isGamingEsportsVideo)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isTalentAudition", String.valueOf(this.isTalentAudition)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isLowLatency", String.valueOf(this.isLowLatency)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "liveLatency", String.valueOf(this.liveLatency)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "liveLatencyTolerance", String.valueOf(this.liveLatencyTolerance)));
        GraphQLVideoBroadcastStatus graphQLVideoBroadcastStatus = this.broadcastStatus;
        if (graphQLVideoBroadcastStatus != null) {
            list.add(new DebugInfoEntry("VideoPlayerParams", "videoBroadcastStatus", String.valueOf(graphQLVideoBroadcastStatus)));
        }
        list.add(new DebugInfoEntry("VideoPlayerParams", "isAnimatedGifVideo", String.valueOf(this.isAnimatedGifVideo)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "shouldLoopVideo", String.valueOf(this.shouldLoopVideo)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isHdUriPreferred", String.valueOf(this.isHdUriPreferred)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "shouldAutoPlay", String.valueOf(this.shouldAutoPlay)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "shouldShowQualitySelector", String.valueOf(this.shouldShowQualitySelector)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "shouldUseGroot", String.valueOf(this.shouldUseGroot)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isGrootEligible", String.valueOf(this.isGrootEligible)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isXMASharedVideo", String.valueOf(this.isXMASharedVideo)));
        list.add(new DebugInfoEntry("VideoPlayerParams", ConstantStrings.getString(906), String.valueOf(this.playbackOrder)));
        list.add(new DebugInfoEntry("VideoPlayerParams", ConstantStrings.getString(526), String.valueOf(this.displayPosition)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "loopCount", String.valueOf(this.loopCount)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "storyPosition", String.valueOf(this.storyPosition)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "audioFocusType", String.valueOf(this.audioFocusType)));
        PrefetchPriority prefetchPriority = this.renderMode;
        if (prefetchPriority != null) {
            list.add(new DebugInfoEntry("VideoPlayerParams", "renderMode", String.valueOf(prefetchPriority)));
        }
        list.add(new DebugInfoEntry("VideoPlayerParams", "isAutoAdvanced", String.valueOf(this.isAutoAdvanced)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isAudioOnly", String.valueOf(this.isAudioOnly)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "preparePlayerUponPrepare", String.valueOf(this.preparePlayerUponPrepare)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "isServableViaFbms", String.valueOf(this.isServableViaFbms)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "livingRoomSessionId", this.livingRoomSessionId));
        list.add(new DebugInfoEntry("VideoPlayerParams", "fanFundingRFCreatorVertical", this.fanFundingRFCreatorVertical));
        list.add(new DebugInfoEntry("VideoPlayerParams", "shouldKeepPlayerOnCompletion", String.valueOf(this.shouldKeepPlayerOnCompletion)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "sqBitrate", String.valueOf(this.sqBitrate)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "hqBitrate", String.valueOf(this.hqBitrate)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "atomSize", String.valueOf(this.atomSize)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "preferWarmedupPlayer", String.valueOf(this.preferWarmedupPlayer)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "overridingWatermarkMsBeforePlayed", String.valueOf(this.overridingWatermarkMsBeforePlayed)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "overridingWarmupWatermarkMs", String.valueOf(this.overridingWarmupWatermarkMs)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "audioUsage", String.valueOf(this.audioUsage)));
        // audioAttributes and liveLinearVideoChannelId are not skipped when null: String.valueOf
        // turns null into the text "null".
        list.add(new DebugInfoEntry("VideoPlayerParams", "audioAttributes", String.valueOf(this.audioAttributes)));
        list.add(new DebugInfoEntry("VideoPlayerParams", "liveLinearVideoChannelId", String.valueOf(this.liveLinearVideoChannelId)));
    }

    /**
     * Returns the same map as getExtras. Both return null for an instance rebuilt from a parcel.
     */
    public final ImmutableMap getExtraData() {
        return this.extras;
    }

    /** The cover image stays over the video while it plays ("ShouldAlwaysShowCoverImage" among the extras). */
    public final boolean shouldAlwaysShowCoverImage() {
        // False unless the extras map holds exactly Boolean.TRUE under that key. A missing map, a
        // missing key, or any other value, including the string "true", gives false.
        return this.extras != null && Boolean.TRUE.equals(this.extras.get("ShouldAlwaysShowCoverImage"));
    }

    @Override
    public final ImmutableMap getExtras() {
        return this.extras;
    }

    @Override
    public final RenderMode getStereoLayout() {
        SphericalVideoParams sphericalVideoParams = this.sphericalParams;
        if (sphericalVideoParams != null) {
            return sphericalVideoParams.renderMode;
        }
        return null;
    }

    @Override
    public final int getStoryPosition() {
        return this.storyPosition;
    }

    @Override
    public final GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return this.broadcastStatus;
    }

    /**
     * Reports isBroadcast, not isLiveNow, so it stays true for a broadcast that has ended and is
     * being replayed.
     */
    @Override
    public final boolean isBroadcastActive() {
        return this.isBroadcast;
    }

    /**
     * Unlike the cover-video flags, isPreview survives parcelling, written and read as an int.
     */
    public final boolean isPreview() {
        return this.isPreview;
    }

    @Override
    public final boolean isVerticalVideoEnabled() {
        return this.isVerticalVideo;
    }

    @Override
    public final boolean isLiveNowActive() {
        return this.isLiveNow;
    }

    /**
     * Returns isLiveNow, the same value as isLiveNowActive and the isLive field.
     */
    @Override
    public final boolean isLive() {
        return this.isLiveNow;
    }

    @Override
    public final boolean isServable() {
        return this.isServableViaFbms;
    }

    @Override
    public final boolean isPrefetchAllowed() {
        return this.prefetchAllowed;
    }

    @Override
    public final boolean isSponsoredVideo() {
        return this.isSponsored;
    }

    /**
     * True for any non-null session id; the value itself is not inspected.
     */
    @Override
    public final boolean hasLivingRoomSession() {
        if (this.livingRoomSessionId != null) {
            return true;
        }
        return false;
    }

    /**
     * 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Requires everything equalsForDisplay checks, plus the broadcast and live fields, dataSource
     * by its own equals, autoplay, warmup, the Groot flags, renderMode, extras, session id, inline
     * playback and the two audio settings. The non-final fields, such as initialPriority or
     * isCoverVideo, play no part, so changing them never changes equality.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any other type, and null, is unequal.
        if (obj != this) {
            if (obj instanceof VideoPlayerParams) {
                VideoPlayerParams videoPlayerParams = (VideoPlayerParams) obj;
                if (!equalsForDisplay(videoPlayerParams) || !Objects.equal(Boolean.valueOf(this.isBroadcast), Boolean.valueOf(videoPlayerParams.isBroadcast)) || !Objects.equal(Boolean.valueOf(this.isLiveNow), Boolean.valueOf(videoPlayerParams.isLiveNow)) || !Objects.equal(Boolean.valueOf(this.isLiveRewindEnabled), Boolean.valueOf(videoPlayerParams.isLiveRewindEnabled)) || !Objects.equal(Boolean.valueOf(this.isVerticalVideo), Boolean.valueOf(videoPlayerParams.isVerticalVideo)) || !Objects.equal(Boolean.valueOf(this.isGamingEsportsVideo), Boolean.valueOf(videoPlayerParams.isGamingEsportsVideo)) || !Objects.equal(Boolean.valueOf(this.isLowLatency), Boolean.valueOf(videoPlayerParams.isLowLatency)) || !Objects.equal(Long.valueOf(this.liveLatency), Long.valueOf(videoPlayerParams.liveLatency)) || !Objects.equal(Long.valueOf(this.liveLatencyTolerance), Long.valueOf(videoPlayerParams.liveLatencyTolerance)) || !Objects.equal(this.broadcastStatus, videoPlayerParams.broadcastStatus) || !Objects.equal(Boolean.valueOf(this.shouldAutoPlay), Boolean.valueOf(videoPlayerParams.shouldAutoPlay)) || !Objects.equal(Boolean.valueOf(this.isAutoAdvanced), Boolean.valueOf(videoPlayerParams.isAutoAdvanced)) || !Objects.equal(Boolean.valueOf(this.isAudioOnly), Boolean.valueOf(videoPlayerParams.isAudioOnly)) || !Objects.equal(Boolean.valueOf(this.playerWarmupAllowed), Boolean.valueOf(videoPlayerParams.playerWarmupAllowed)) || !Objects.equal(Boolean.valueOf(this.preparePlayerUponPrepare), Boolean.valueOf(videoPlayerParams.preparePlayerUponPrepare)) || !Objects.equal(this.dataSource, videoPlayerParams.dataSource) || !Objects.equal(Boolean.valueOf(this.shouldUseGroot), Boolean.valueOf(videoPlayerParams.shouldUseGroot)) || !Objects.equal(Boolean.valueOf(this.isGrootEligible), Boolean.valueOf(videoPlayerParams.isGrootEligible)) || this.renderMode != videoPlayerParams.renderMode || !Objects.equal(this.extras, videoPlayerParams.extras) || this.preferWarmedupPlayer != videoPlayerParams.preferWarmedupPlayer || !Objects.equal(this.livingRoomSessionId, videoPlayerParams.livingRoomSessionId) || !Objects.equal(Boolean.valueOf(this.hasInlinePlayback), Boolean.valueOf(videoPlayerParams.hasInlinePlayback)) || !Objects.equal(Integer.valueOf(this.audioUsage), Integer.valueOf(videoPlayerParams.audioUsage)) || !Objects.equal(this.audioAttributes, videoPlayerParams.audioAttributes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final AudioChannelLayout getAudioChannelLayout() {
        SphericalVideoParams sphericalVideoParams = this.sphericalParams;
        if (sphericalVideoParams != null) {
            return sphericalVideoParams.audioChannelLayout;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Hashes most final fields in a fixed order through Arrays.hashCode. None of the non-final
        // fields are included, so changing them after the object sits in a hash set does not move
        // it.
        return Arrays.hashCode(new Object[]{this.dataSource, this.videoId, Integer.valueOf(this.playlistPosition), this.vEncode, this.trackingCodes, Boolean.valueOf(this.isSponsored), Boolean.valueOf(this.shouldLoopVideo), this.sphericalParams, Boolean.valueOf(this.isHdUriPreferred), Boolean.valueOf(this.shouldAutoPlay), Boolean.valueOf(this.isAutoAdvanced), Boolean.valueOf(this.isAudioOnly), Integer.valueOf(this.playbackOrder), Integer.valueOf(this.displayPosition), Integer.valueOf(this.loopCount), Boolean.valueOf(this.shouldKeepPlayerOnCompletion), Boolean.valueOf(this.isBroadcast), Boolean.valueOf(this.isApiBroadcast), Boolean.valueOf(this.isLiveNow), Boolean.valueOf(this.isLiveRewindEnabled), Boolean.valueOf(this.isVerticalVideo), Boolean.valueOf(this.isGamingEsportsVideo), Boolean.valueOf(this.isTalentAudition), Boolean.valueOf(this.isLowLatency), Long.valueOf(this.liveLatency), Long.valueOf(this.liveLatencyTolerance), this.broadcastStatus, Boolean.valueOf(this.isAnimatedGifVideo), Boolean.valueOf(this.isXMASharedVideo), Boolean.valueOf(this.shouldShowQualitySelector), Boolean.valueOf(this.shouldUseGroot), Boolean.valueOf(this.isGrootEligible), Integer.valueOf(this.storyPosition), Boolean.valueOf(this.prefetchAllowed), Integer.valueOf(this.audioFocusType), this.renderMode, Boolean.valueOf(this.playerWarmupAllowed), Boolean.valueOf(this.preparePlayerUponPrepare), Boolean.valueOf(this.preferWarmedupPlayer), this.extras, this.livingRoomSessionId, Integer.valueOf(this.overridingWatermarkMsBeforePlayed), Integer.valueOf(this.overridingWarmupWatermarkMs), Boolean.valueOf(this.hasInlinePlayback), Integer.valueOf(this.audioUsage), this.audioAttributes});
    }

    @Override
    public final String toString() {
        // Prints only the videoId; collectDebugInfo gives the full field set.
        return StringUtil2.concat("VideoId: ", this.videoId);
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Any field
     * added, removed or moved here must change there at the same position, or every later read is
     * shifted. Booleans take one byte each except isPreview, and nested parcelables get the
     * caller's flags except the audio-attributes wrapper.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        boolean hasSessionId;
        // This write and the broadcastStatus and renderMode writes below dereference their fields,
        // so all three must be non-null when the object is parcelled.
        parcel.writeString(this.trackingCodes.toString());
        parcel.writeParcelable(this.dataSource, i);
        parcel.writeString(this.videoId);
        parcel.writeInt(this.playlistPosition);
        parcel.writeString(this.vEncode);
        parcel.writeByte(this.isSponsored ? (byte) 1 : 0);
        parcel.writeByte(this.isLiveNow ? (byte) 1 : 0);
        parcel.writeByte(this.isLiveRewindEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.isVerticalVideo ? (byte) 1 : 0);
        parcel.writeByte(this.isGamingEsportsVideo ? (byte) 1 : 0);
        parcel.writeByte(this.isTalentAudition ? (byte) 1 : 0);
        parcel.writeByte(this.isLowLatency ? (byte) 1 : 0);
        parcel.writeLong(this.liveLatency);
        parcel.writeLong(this.liveLatencyTolerance);
        // Written by name so the reader can restore it with GraphQLVideoBroadcastStatus.valueOf.
        parcel.writeString(this.broadcastStatus.name());
        parcel.writeByte(this.shouldLoopVideo ? (byte) 1 : 0);
        parcel.writeInt(this.sqBitrate);
        parcel.writeInt(this.hqBitrate);
        parcel.writeInt(this.atomSize);
        parcel.writeParcelable(this.sphericalParams, i);
        parcel.writeByte(this.isHdUriPreferred ? (byte) 1 : 0);
        parcel.writeByte(this.shouldAutoPlay ? (byte) 1 : 0);
        parcel.writeByte(this.isAutoAdvanced ? (byte) 1 : 0);
        parcel.writeByte(this.isAudioOnly ? (byte) 1 : 0);
        parcel.writeInt(this.playbackOrder);
        parcel.writeInt(this.displayPosition);
        parcel.writeInt(this.loopCount);
        parcel.writeByte(this.shouldKeepPlayerOnCompletion ? (byte) 1 : 0);
        parcel.writeByte(this.isBroadcast ? (byte) 1 : 0);
        parcel.writeByte(this.isApiBroadcast ? (byte) 1 : 0);
        parcel.writeByte(this.isAnimatedGifVideo ? (byte) 1 : 0);
        parcel.writeByte(this.isXMASharedVideo ? (byte) 1 : 0);
        parcel.writeByte(this.shouldShowQualitySelector ? (byte) 1 : 0);
        parcel.writeByte(this.shouldUseGroot ? (byte) 1 : 0);
        parcel.writeByte(this.isGrootEligible ? (byte) 1 : 0);
        parcel.writeInt(this.storyPosition);
        parcel.writeByte(this.prefetchAllowed ? (byte) 1 : 0);
        parcel.writeInt(this.audioFocusType);
        // The int written is mValue; the reader uses that int as an index into
        // PrefetchPriority.values().
        parcel.writeInt(this.renderMode.mValue);
        parcel.writeByte(this.playerWarmupAllowed ? (byte) 1 : 0);
        parcel.writeByte(this.preparePlayerUponPrepare ? (byte) 1 : 0);
        parcel.writeByte(this.isServableViaFbms ? (byte) 1 : 0);
        parcel.writeByte(this.preferWarmedupPlayer ? (byte) 1 : 0);
        parcel.writeInt(this.overridingWatermarkMsBeforePlayed);
        parcel.writeInt(this.overridingWarmupWatermarkMs);
        // The session id is optional, so a presence flag precedes it.
        if (this.livingRoomSessionId != null) {
            hasSessionId = true;
        } else {
            hasSessionId = false;
        }
        // Example: a null id writes the single byte 0 and no string, while an id "abc" writes 1
        // followed by the string.
        parcel.writeByte(hasSessionId ? (byte) 1 : 0);
        String str = this.livingRoomSessionId;
        if (str != null) {
            parcel.writeString(str);
        }
        // Every field from here on follows the optional session id, so the reader must consume a
        // string exactly when the flag byte is 1.
        parcel.writeByte(this.hasInlinePlayback ? (byte) 1 : 0);
        parcel.writeString(this.fanFundingRFCreatorVertical);
        parcel.writeInt(this.audioUsage);
        // AudioAttributesCompat is a versioned parcelable, so it is wrapped in ParcelImpl to
        // travel as an ordinary Parcelable, with flags 0 instead of i.
        parcel.writeParcelable(new ParcelImpl(this.audioAttributes), 0);
        parcel.writeString(this.liveLinearVideoChannelId);
        // isPreview goes out as an int and is read back with readInt, unlike the byte-sized
        // booleans above.
        parcel.writeInt(this.isPreview ? 1 : 0);
        parcel.writeInt(this.durationMs);
        // isLive, isLiveReplay and streamUrl are not written; both constructors derive them from
        // isLiveNow, isBroadcast and dataSource.
        parcel.writeInt(this.startPositionMs);
    }

    /**
     * Copies each builder field into its counterpart, often under a different name; for example,
     * videoId comes from playerOrigin and playlistPosition from bufferSize. The builder's
     * extraParams is built here, so it must be non-null.
     */
    public VideoPlayerParams(VideoPlayerParamsBuilder videoPlayerParamsBuilder) {
        this.dataSource = videoPlayerParamsBuilder.dataSource;
        this.videoId = videoPlayerParamsBuilder.playerOrigin;
        this.playlistPosition = videoPlayerParamsBuilder.bufferSize;
        this.vEncode = videoPlayerParamsBuilder.sessionId;
        this.trackingCodes = videoPlayerParamsBuilder.trackingNodes;
        this.isSponsored = videoPlayerParamsBuilder.isLooping;
        this.shouldLoopVideo = videoPlayerParamsBuilder.isMuted;
        this.sqBitrate = videoPlayerParamsBuilder.videoWidth;
        this.hqBitrate = videoPlayerParamsBuilder.videoHeight;
        this.isBroadcast = videoPlayerParamsBuilder.isAdaptive;
        this.isApiBroadcast = videoPlayerParamsBuilder.isRepeatable;
        this.isLiveNow = videoPlayerParamsBuilder.isLive;
        this.isLiveRewindEnabled = videoPlayerParamsBuilder.hasAudio;
        this.isVerticalVideo = videoPlayerParamsBuilder.isCached;
        this.isGamingEsportsVideo = videoPlayerParamsBuilder.isPreferHd;
        this.isTalentAudition = videoPlayerParamsBuilder.isEncrypted;
        this.isLowLatency = videoPlayerParamsBuilder.showControls;
        this.liveLatency = videoPlayerParamsBuilder.startTimeMs;
        this.liveLatencyTolerance = videoPlayerParamsBuilder.endTimeMs;
        this.broadcastStatus = videoPlayerParamsBuilder.broadcastStatus;
        this.atomSize = videoPlayerParamsBuilder.rotation;
        this.sphericalParams = videoPlayerParamsBuilder.sphericalParams;
        this.isHdUriPreferred = videoPlayerParamsBuilder.isSpherical;
        // Either builder flag turns autoplay on: autoStart false with autoplay true gives true.
        // The same OR pattern sets shouldUseGroot, isGrootEligible and hasInlinePlayback.
        this.shouldAutoPlay = videoPlayerParamsBuilder.autoStart || videoPlayerParamsBuilder.autoplay;
        this.playbackOrder = videoPlayerParamsBuilder.bitrate;
        // Example: seekTarget 5 gives displayPosition 5, while seekTarget 0 or -1 with
        // playlistPosition 3 gives 3. playlistPosition is assigned above, so this step must stay
        // after it.
        int i = videoPlayerParamsBuilder.seekTarget;
        // Falls back to the playlist position when no positive value is set.
        this.displayPosition = i > 0 ? i : this.playlistPosition;
        this.loopCount = videoPlayerParamsBuilder.endIndex;
        this.shouldKeepPlayerOnCompletion = videoPlayerParamsBuilder.isTransient;
        this.isAnimatedGifVideo = videoPlayerParamsBuilder.isScrubbing;
        this.isXMASharedVideo = videoPlayerParamsBuilder.isTimeshift;
        this.shouldShowQualitySelector = videoPlayerParamsBuilder.isSilent;
        this.shouldUseGroot = videoPlayerParamsBuilder.isPaused || videoPlayerParamsBuilder.usesGroot;
        this.isGrootEligible = videoPlayerParamsBuilder.isOffline || videoPlayerParamsBuilder.grootRendering;
        this.storyPosition = videoPlayerParamsBuilder.durationMs;
        this.prefetchAllowed = videoPlayerParamsBuilder.isBackgroundAudio;
        this.audioFocusType = videoPlayerParamsBuilder.playbackMode;
        this.renderMode = videoPlayerParamsBuilder.playbackType;
        this.extras = videoPlayerParamsBuilder.extraParams.build();
        this.isAutoAdvanced = videoPlayerParamsBuilder.isAutoPlay;
        this.isAudioOnly = videoPlayerParamsBuilder.isMultiAudio;
        this.playerWarmupAllowed = videoPlayerParamsBuilder.isLiveReplay;
        this.preparePlayerUponPrepare = videoPlayerParamsBuilder.isMuteOnStart;
        this.isServableViaFbms = videoPlayerParamsBuilder.isCaptioned;
        this.preferWarmedupPlayer = videoPlayerParamsBuilder.isStreamed;
        this.livingRoomSessionId = videoPlayerParamsBuilder.title;
        this.overridingWatermarkMsBeforePlayed = videoPlayerParamsBuilder.priority;
        this.overridingWarmupWatermarkMs = videoPlayerParamsBuilder.queueIndex;
        this.hasInlinePlayback = videoPlayerParamsBuilder.isFullscreen || videoPlayerParamsBuilder.isInline;
        // The cover-video flags and the three priority fields below are set only in this
        // constructor; the Parcel constructor leaves them false or 0.
        this.isCoverVideo = videoPlayerParamsBuilder.isCoverVideo;
        this.primaryMediaFlag = videoPlayerParamsBuilder.primaryMediaFlag;
        this.secondaryMediaFlag = videoPlayerParamsBuilder.secondaryMediaFlag;
        this.fanFundingRFCreatorVertical = videoPlayerParamsBuilder.sourceTag;
        this.audioUsage = videoPlayerParamsBuilder.retryCount;
        this.initialPriority = videoPlayerParamsBuilder.initialPriority;
        this.streamPriority = videoPlayerParamsBuilder.streamPriority;
        this.preferLowQuality = videoPlayerParamsBuilder.preferLowQuality;
        this.audioAttributes = videoPlayerParamsBuilder.audioAttributes;
        this.liveLinearVideoChannelId = videoPlayerParamsBuilder.contentType;
        this.isPreview = videoPlayerParamsBuilder.isPreview;
        this.durationMs = videoPlayerParamsBuilder.videoDurationMs;
        this.startPositionMs = videoPlayerParamsBuilder.startPositionMs;
        // These derived values are computed the same way at the end of the Parcel constructor.
        // Example: isBroadcast true with isLiveNow false makes isLive false and isLiveReplay true,
        // while a live broadcast gives isLive true and isLiveReplay false.
        this.isLive = this.isLiveNow;
        this.isLiveReplay = this.isBroadcast && !this.isLiveNow;
        // Null when there is no data source or the source has no uri; otherwise it is the uri's
        // string form.
        this.streamUrl = this.dataSource == null || this.dataSource.uri == null ? null : this.dataSource.uri.toString();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. An IOException from parsing the
     * tracking codes is rethrown as ParcelFormatException carrying the exception's text. Fields
     * writeToParcel leaves out keep their Java defaults, and extras is set to null explicitly.
     */
    public VideoPlayerParams(Parcel parcel) {
        boolean hasSessionId;
        boolean inlinePlaybackDefault = false;
        try {
            // The codec instance is cast to JsonMapper and the parsed tree to ArrayNode. A text
            // that parses to a non-array node fails that cast with a ClassCastException, which the
            // catch below does not handle.
            this.trackingCodes = (ArrayNode) ((JsonMapper) CodecContext.getInstance()).readTree(parcel.readString());
            // Nested parcelables are read with their own class loaders so that the framework can
            // find their creators.
            this.dataSource = (VideoDataSource) parcel.readParcelable(VideoDataSource.class.getClassLoader());
            this.videoId = parcel.readString();
            this.playlistPosition = parcel.readInt();
            this.vEncode = parcel.readString();
            this.isSponsored = parcel.readByte() != 0;
            this.isLiveNow = parcel.readByte() != 0;
            this.isLiveRewindEnabled = parcel.readByte() != 0;
            this.isVerticalVideo = parcel.readByte() != 0;
            this.isGamingEsportsVideo = parcel.readByte() != 0;
            this.isTalentAudition = parcel.readByte() != 0;
            this.isLowLatency = parcel.readByte() != 0;
            this.liveLatency = parcel.readLong();
            this.liveLatencyTolerance = parcel.readLong();
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null string.
            this.broadcastStatus = GraphQLVideoBroadcastStatus.valueOf(parcel.readString());
            this.shouldLoopVideo = parcel.readByte() != 0;
            this.sqBitrate = parcel.readInt();
            this.hqBitrate = parcel.readInt();
            this.atomSize = parcel.readInt();
            this.sphericalParams = (SphericalVideoParams) parcel.readParcelable(SphericalVideoParams.class.getClassLoader());
            this.isHdUriPreferred = parcel.readByte() != 0;
            this.shouldAutoPlay = parcel.readByte() != 0;
            this.isAutoAdvanced = parcel.readByte() != 0;
            this.isAudioOnly = parcel.readByte() != 0;
            this.playbackOrder = parcel.readInt();
            this.displayPosition = parcel.readInt();
            this.loopCount = parcel.readInt();
            this.shouldKeepPlayerOnCompletion = parcel.readByte() != 0;
            this.isBroadcast = parcel.readByte() != 0;
            this.isApiBroadcast = parcel.readByte() != 0;
            this.isAnimatedGifVideo = parcel.readByte() != 0;
            this.isXMASharedVideo = parcel.readByte() != 0;
            this.shouldShowQualitySelector = parcel.readByte() != 0;
            this.shouldUseGroot = parcel.readByte() != 0;
            this.isGrootEligible = parcel.readByte() != 0;
            this.storyPosition = parcel.readInt();
            this.prefetchAllowed = parcel.readByte() != 0;
            this.audioFocusType = parcel.readInt();
            // The int read is an index into values(); any value outside 0 to length minus 1 throws
            // ArrayIndexOutOfBoundsException.
            this.renderMode = PrefetchPriority.values()[parcel.readInt()];
            this.playerWarmupAllowed = parcel.readByte() != 0;
            this.preparePlayerUponPrepare = parcel.readByte() != 0;
            this.isServableViaFbms = parcel.readByte() != 0;
            this.preferWarmedupPlayer = parcel.readByte() != 0;
            this.overridingWatermarkMsBeforePlayed = parcel.readInt();
            this.overridingWarmupWatermarkMs = parcel.readInt();
            boolean isParcelImpl = false;
            // The presence byte decides whether a string follows. Reading a string when none was
            // written would shift every later field.
            if (parcel.readByte() != 0) {
                hasSessionId = true;
            } else {
                hasSessionId = false;
            }
            if (hasSessionId) {
                this.livingRoomSessionId = parcel.readString();
            } else {
                this.livingRoomSessionId = null;
            }
            // inlinePlaybackDefault is false, so a zero byte gives false and any nonzero byte
            // gives true.
            this.hasInlinePlayback = parcel.readByte() != 0 ? true : inlinePlaybackDefault;
            this.fanFundingRFCreatorVertical = parcel.readString();
            // extras is not parcelled, so restored instances always carry null here.
            this.extras = null;
            this.audioUsage = parcel.readInt();
            // The audio attributes arrive wrapped in a ParcelImpl, whose mParcel field holds the
            // unwrapped AudioAttributesCompat.
            Parcelable readParcelable = parcel.readParcelable(AudioAttributesCompat.class.getClassLoader());
            if (readParcelable instanceof ParcelImpl) {
                isParcelImpl = true;
            }
            // Only this branch completes construction. It reads the trailing fields and derives
            // isLive, isLiveReplay and streamUrl exactly as the builder constructor does.
            if (isParcelImpl) {
                this.audioAttributes = (AudioAttributesCompat) ((ParcelImpl) readParcelable).mParcel;
                this.liveLinearVideoChannelId = parcel.readString();
                this.isPreview = parcel.readInt() != 0;
                this.durationMs = parcel.readInt();
                this.startPositionMs = parcel.readInt();
                this.isLive = this.isLiveNow;
                this.isLiveReplay = this.isBroadcast && !this.isLiveNow;
                this.streamUrl = this.dataSource == null || this.dataSource.uri == null ? null : this.dataSource.uri.toString();
                return;
            }
            // Reached when the slot held null or some other Parcelable; no object is created.
            throw new IllegalArgumentException("Invalid parcel");
        } catch (IOException e) {
            // Only IOException is converted here; runtime exceptions from the reads above
            // propagate unchanged.
            throw new ParcelFormatException(StringUtil2.concat("Failed to process event ", e.toString()));
        }
    }
}

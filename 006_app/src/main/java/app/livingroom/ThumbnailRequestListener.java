/*
 * Reports one thumbnail image request to performance markers. It puts a point on the main marker
 * at submit, failure and final image. Unless the helper is sampled, it also opens a tertiary
 * marker keyed by the parsed request id. It can post one async state update to the owning
 * component, and ThumbnailStateUpdater answers by installing a copy of this listener with
 * skipUpdate set, so the copy never posts again. updateState chooses the moment: true posts on
 * submit, false posts when the final image is set.
 */
package app.livingroom;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.litho.ComponentContext;
import android.graphics.drawable.Animatable;

import com.facebook.audience.stories.components.model.Thumbnail;

public final class ThumbnailRequestListener extends BaseControllerListener {
    public final ComponentContext component;
    public final ThumbnailMarkerHelper fallbackMarker;
    public final String mediaId;
    public final boolean photo;
    public final ThumbnailMarkerHelper primaryMarker;
    public final Object requestParams;
    /**
     * When true, neither callback posts a state update; ThumbnailStateUpdater sets it on the
     * listener it builds.
     */
    public final boolean skipUpdate;
    public final Thumbnail thumbnail;
    /**
     * Picks which callback posts the update, and is passed on as the update's last argument so the
     * rebuilt listener keeps the same choice.
     */
    public final boolean updateState;

    @Override
    public final void onSubmit(String str, Object obj) {
        ThumbnailMarkerHelper thumbnailMarkerHelper = this.primaryMarker;
        // The point name joins a fixed prefix with the thumbnail id, so id "t1" gives
        // thumbnail_request_start_t1.
        String concat = StringUtil2.concat("thumbnail_request_start_", this.thumbnail.id);
        thumbnailMarkerHelper.logger.markerPoint(thumbnailMarkerHelper.getMarkerId(), concat);
        ThumbnailMarkerHelper thumbnailMarkerHelper2 = this.primaryMarker;
        String str2 = this.mediaId;
        String str3 = this.photo ? "photo" : "video";
        // The tertiary marker is opened with the parsed request id as its instance key and tagged
        // with the media type and id; a non-numeric request id is logged and falls back to key -1.
        if (!thumbnailMarkerHelper2.sampled) {
            int parseInstanceKey = ThumbnailMarkerHelper.parseInstanceKey(thumbnailMarkerHelper2, str);
            thumbnailMarkerHelper2.markerStart(thumbnailMarkerHelper2.getTertiaryMarkerId(), ThumbnailMarkerHelper.parseInstanceKey(thumbnailMarkerHelper2, str));
            thumbnailMarkerHelper2.logger.markerAnnotate(thumbnailMarkerHelper2.getTertiaryMarkerId(), parseInstanceKey, "media_type", str3);
            thumbnailMarkerHelper2.logger.markerAnnotate(thumbnailMarkerHelper2.getTertiaryMarkerId(), parseInstanceKey, "media_id", str2);
        }
        boolean update = this.updateState;
        if (update) {
            ComponentContext componentContext = this.component;
            // Posted only if skipUpdate is off and the context still has a component scope. The
            // args are the thumbnail, the request params, the fallback marker, the context and the
            // flag, in the order ThumbnailStateUpdater reads them.
            if (!this.skipUpdate && componentContext.componentScope != null) {
                componentContext.updateStateAsync(new StateUpdateRequest(0, new Object[]{this.thumbnail, this.requestParams, this.fallbackMarker, componentContext, update}),
                        "updateState:ThumbnailComponent.updateAndDisableThumbnailListener");
            }
        }
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        ThumbnailMarkerHelper thumbnailMarkerHelper = this.primaryMarker;
        int tertiaryMarkerId = thumbnailMarkerHelper.getTertiaryMarkerId();
        int parseInstanceKey = ThumbnailMarkerHelper.parseInstanceKey(thumbnailMarkerHelper, str);
        // A failure closes the tertiary marker with code 3, whether or not the helper is sampled,
        // and then marks a fail point on the main marker.
        thumbnailMarkerHelper.logger.markerEnd(tertiaryMarkerId, parseInstanceKey, (short) 3);
        ThumbnailMarkerHelper thumbnailMarkerHelper2 = this.primaryMarker;
        String concat = StringUtil2.concat("thumbnail_request_fail_", this.thumbnail.id);
        thumbnailMarkerHelper2.logger.markerPoint(thumbnailMarkerHelper2.getMarkerId(), concat);
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        ThumbnailMarkerHelper thumbnailMarkerHelper = this.primaryMarker;
        String concat = StringUtil2.concat("thumbnail_request_end_", this.thumbnail.id);
        thumbnailMarkerHelper.logger.markerPoint(thumbnailMarkerHelper.getMarkerId(), concat);
        ThumbnailMarkerHelper thumbnailMarkerHelper2 = this.primaryMarker;
        if (!thumbnailMarkerHelper2.sampled) {
            int tertiaryMarkerId = thumbnailMarkerHelper2.getTertiaryMarkerId();
            int parseInstanceKey = ThumbnailMarkerHelper.parseInstanceKey(thumbnailMarkerHelper2, str);
            thumbnailMarkerHelper2.logger.markerEnd(tertiaryMarkerId, parseInstanceKey, (short) 2);
        }
        // The main marker is ended with code 2 only if it is still running, so a marker that is
        // not running is not ended again.
        if (thumbnailMarkerHelper2.logger.isMarkerOn(thumbnailMarkerHelper2.getMarkerId())) {
            thumbnailMarkerHelper2.logger.markerEnd(thumbnailMarkerHelper2.getMarkerId(), 0, (short) 2);
        }
        boolean update = this.updateState;
        // Mirrors onSubmit: a listener built with updateState false posts its update here, once
        // the final image is set.
        if (!update) {
            ComponentContext componentContext = this.component;
            if (!this.skipUpdate && componentContext.componentScope != null) {
                componentContext.updateStateAsync(new StateUpdateRequest(0, new Object[]{this.thumbnail, this.requestParams, this.fallbackMarker, componentContext, update}),
                        "updateState:ThumbnailComponent.updateAndDisableThumbnailListener");
            }
        }
    }

    /**
     * Arguments map in order to primaryMarker, thumbnail, mediaId, photo, updateState, component,
     * requestParams, skipUpdate and fallbackMarker.
     */
    public ThumbnailRequestListener(ThumbnailMarkerHelper thumbnailMarkerHelper, Thumbnail thumbnail, String str, boolean z, boolean z2, ComponentContext componentContext, Object obj, boolean z3, ThumbnailMarkerHelper thumbnailMarkerHelper2) {
        this.primaryMarker = thumbnailMarkerHelper;
        this.thumbnail = thumbnail;
        this.mediaId = str;
        this.photo = z;
        this.updateState = z2;
        this.component = componentContext;
        this.requestParams = obj;
        this.skipUpdate = z3;
        this.fallbackMarker = thumbnailMarkerHelper2;
    }
}

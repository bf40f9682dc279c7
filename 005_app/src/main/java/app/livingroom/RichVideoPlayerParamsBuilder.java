package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the params a rich video player is loaded with. videoParams and videoPlayerParams name the
 * same value; from() fills videoParams, and a videoPlayerParams set on top of that wins.
 */
public final class RichVideoPlayerParamsBuilder {
    public VideoPlayerParams videoParams;
    public VideoPlayerParams videoPlayerParams;
    public double aspectRatio = 0.0d;
    public double scale = 1.0d;
    private final Map extras = new LinkedHashMap();

    /** A builder holding everything params holds, to change some of it. */
    public static RichVideoPlayerParamsBuilder from(RichVideoPlayerParams params) {
        RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
        builder.videoParams = params.videoPlayerParams;
        builder.aspectRatio = params.aspectRatio;
        builder.scale = params.scale;
        builder.putExtras(params.extras);
        return builder;
    }

    /** Adds every entry of the map; a key already held takes the map's value. */
    public final RichVideoPlayerParamsBuilder putExtras(Map map) {
        if (map != null) {
            this.extras.putAll(map);
        }
        return this;
    }

    public final RichVideoPlayerParamsBuilder setAdditionalData(Map map) {
        return putExtras(map);
    }

    public final RichVideoPlayerParams build() {
        VideoPlayerParams params = this.videoPlayerParams != null ? this.videoPlayerParams : this.videoParams;
        return new RichVideoPlayerParams(params, ImmutableMap.copyOf(this.extras), this.aspectRatio, this.scale);
    }
}

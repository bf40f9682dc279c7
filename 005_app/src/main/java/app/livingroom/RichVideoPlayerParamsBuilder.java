package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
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
    /** The caller the video's images are loaded for; kept in the params' extras under "CallerContext". */
    public CallerContext callerContext;
    public VideoDisplaySettings displaySettings;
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

    /** Adds one extra; a null value adds nothing. */
    public final RichVideoPlayerParamsBuilder putExtra(String key, Object value) {
        if (value != null) {
            this.extras.put(key, value);
        }
        return this;
    }

    public final RichVideoPlayerParams build() {
        VideoPlayerParams params = this.videoPlayerParams != null ? this.videoPlayerParams : this.videoParams;
        if (this.callerContext != null) {
            this.extras.put("CallerContext", this.callerContext);
        }
        return new RichVideoPlayerParams(params, ImmutableMap.copyOf(this.extras), this.aspectRatio, this.scale);
    }
}

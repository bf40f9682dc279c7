package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the params a rich video player is loaded with: the video's player params (set under
 * whichever name the caller uses), its aspect ratio, and the extra values its plugins read. The
 * caller context and cover offset, when set, go in with the extras.
 */
public final class CoverPlayerConfigBuilder {
    public VideoPlayerParams videoPlayerParams;
    public VideoPlayerParams playerParams;
    public VideoPlayerParams videoParams;
    public VideoPlayerParams params;
    public double aspectRatio;
    public double scale = 1.0d;
    public CallerContext callerContext;
    public DummyValue dummyValue;
    private final Map<String, Object> extras = new LinkedHashMap<>();

    /** A builder holding everything the given params hold, to change some of it. */
    public static CoverPlayerConfigBuilder from(RichVideoPlayerParams richParams) {
        CoverPlayerConfigBuilder builder = new CoverPlayerConfigBuilder();
        builder.videoPlayerParams = richParams.videoPlayerParams;
        builder.aspectRatio = richParams.aspectRatio;
        builder.scale = richParams.scale;
        if (richParams.extras != null) {
            builder.setAdditionalData(richParams.extras);
        }
        return builder;
    }

    /** Sets the extra under the key; a null value removes it. */
    public CoverPlayerConfigBuilder putExtra(String key, Object value) {
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
        return this;
    }

    public CoverPlayerConfigBuilder put(String key, Object value) {
        return putExtra(key, value);
    }

    public CoverPlayerConfigBuilder setAdditionalData(Map<String, ?> data) {
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            putExtra(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public CoverPlayerConfigBuilder setExtraData(Map<String, ?> data) {
        return setAdditionalData(data);
    }

    public RichVideoPlayerParams build() {
        VideoPlayerParams video = videoPlayerParams != null ? videoPlayerParams
                : playerParams != null ? playerParams
                : videoParams != null ? videoParams
                : params;
        Map<String, Object> all = new LinkedHashMap<>(extras);
        if (callerContext != null) {
            all.put("CallerContext", callerContext);
        }
        if (dummyValue != null) {
            all.put("CoverOffset", dummyValue);
        }
        return new RichVideoPlayerParams(video, ImmutableMap.copyOf(all), aspectRatio, scale);
    }
}

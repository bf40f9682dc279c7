package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Which texture view a sponsored video plays in and which video used it before, for the debug overlay. */
public final class TextureViewInfo {
    public final Map stringProperties;

    public TextureViewInfo(VideoPlaybackState state) {
        this.stringProperties = new HashMap(state.stringProperties);
    }

    @Override
    public String toString() {
        return "TextureViewInfo" + stringProperties;
    }
}

package app.livingroom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * Reads a spherical video's projection metadata, a JSON object: its projection type and the stereo
 * modes it lists. Metadata that does not parse reads as empty.
 */
public final class ProjectionMetadataParser {
    private final JSONObject metadata;

    public ProjectionMetadataParser(String metadataJson) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(metadataJson);
        } catch (JSONException | NullPointerException e) {
            parsed = new JSONObject();
        }
        this.metadata = parsed;
    }

    /** The projection named under key, or null when the metadata names none. */
    public final RenderMode getProjectionType(String key) {
        String name = this.metadata.optString(key, null);
        return name == null ? null : RenderMode.fromString(name);
    }

    /** The stereo mode named under key, or null when it names none this app knows. */
    public final AudioChannelLayout getStereoMode(String key) {
        return toLayout(this.metadata.optString(key, null));
    }

    /** Every known stereo mode the metadata lists under VideoServiceProvider.STEREO_MODE_KEY, in order. */
    public final LinkedHashSet getStereoModes() {
        LinkedHashSet modes = new LinkedHashSet();
        JSONArray names = this.metadata.optJSONArray(VideoServiceProvider.STEREO_MODE_KEY);
        if (names == null) {
            AudioChannelLayout single = getStereoMode(VideoServiceProvider.STEREO_MODE_KEY);
            if (single != null) {
                modes.add(single);
            }
            return modes;
        }
        for (int i = 0; i < names.length(); i++) {
            AudioChannelLayout layout = toLayout(names.optString(i, null));
            if (layout != null) {
                modes.add(layout);
            }
        }
        return modes;
    }

    private static AudioChannelLayout toLayout(String name) {
        if (name == null) {
            return null;
        }
        for (AudioChannelLayout layout : AudioChannelLayout.values()) {
            if (layout.name().equals(name.toUpperCase(Locale.US))) {
                return layout;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.metadata.toString();
    }
}

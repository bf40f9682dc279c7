/*
 * Turns a keyframe animation document held in a ByteBuffer into a duration and a tree of Layer
 * nodes. parse copies the bytes, decodes them as JSON and hands the top object to parseLayer.
 * parseLayer walks the nested "layers" arrays depth first, so the root Layer is the document
 * object itself. Colours stay changeable afterwards through setColor.
 */
package app.livingroom;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed keyframe animation: its length and a tree of layers whose colours a theme may change.
 * The document is UTF-8 JSON: {"duration": seconds, "layers": [{"color": argb, "layers": [...]}, ...]}.
 */
public final class ShowreelVideoInfo {
    public final float durationSeconds;
    public final Layer root;

    public static final class Layer {
        public final Layer[] children;
        /**
         * Null when the layer's JSON node had no "color" key.
         */
        public ColorValue color;

        public Layer(Layer[] children, ColorValue color) {
            this.children = children;
            this.color = color;
        }

        public void setColor(ColorValue color) {
            this.color = color;
        }
    }

    public ShowreelVideoInfo(float durationSeconds, Layer root) {
        this.durationSeconds = durationSeconds;
        this.root = root;
    }

    public static ShowreelVideoInfo parse(ByteBuffer data) throws IOException, IllegalAccessException, InstantiationException {
        // Reads from the buffer's position to its limit and moves the position to the limit, so
        // parsing the same buffer again needs a rewind first.
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        try {
            JSONObject document = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            // A missing "duration" gives 0 seconds.
            return new ShowreelVideoInfo((float) document.optDouble("duration", 0.0d), parseLayer(document));
        } catch (JSONException e) {
            // Any JSON error, including a "layers" entry that is not an object, reaches callers as
            // this IOException.
            throw new IOException("Malformed keyframe animation", e);
        }
    }

    private static Layer parseLayer(JSONObject node) throws JSONException {
        JSONArray layers = node.optJSONArray("layers");
        // optJSONArray gives null when "layers" is missing or is not an array, and that leaves the
        // layer with no children.
        Layer[] children = new Layer[layers == null ? 0 : layers.length()];
        for (int i = 0; i < children.length; i++) {
            children[i] = parseLayer(layers.getJSONObject(i));
        }
        // The cast keeps the low 32 bits, so 4294901760 (0xFFFF0000) becomes -65536, the same ARGB
        // bits as a signed int.
        return new Layer(children, node.has("color") ? new ColorValue((int) node.getLong("color")) : null);
    }
}

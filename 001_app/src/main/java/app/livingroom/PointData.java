package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The data that goes with a marker point: a text, or metadata entries (key, value as text, type
 * tag) a point editor puts in. Once frozen it is handed on as it is and takes no more entries.
 */
public final class PointData {
    public final String text;
    public boolean frozen;
    public final List<String> keys = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
    public final List<Integer> types = new ArrayList<>();

    public PointData(String text) {
        this.text = text;
    }

    public PointData() {
        this(null);
    }

    public static PointData fromString(String text) {
        return new PointData(text);
    }

    public void put(String key, String value, int type) {
        if (this.frozen) {
            throw new IllegalStateException("Point data was already handed to the logger");
        }
        this.keys.add(key);
        this.values.add(value);
        this.types.add(type);
    }

    @Override
    public String toString() {
        if (this.text != null) {
            return this.text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.keys.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(this.keys.get(i)).append(':').append(this.types.get(i)).append(':').append(this.values.get(i));
        }
        return sb.toString();
    }
}

package app.livingroom;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the strokes a doodle was saved with: a JSON array of strokes, each with its brush code,
 * colour, size and its points as [x, y] pairs.
 */
public final class DoodleUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private DoodleUtil() {
    }

    /** The saved strokes, or an empty list when there is no stroke data or it can't be read. */
    public static List<BrushStroke> parseStrokes(String strokeData) {
        List<BrushStroke> strokes = new ArrayList<>();
        if (strokeData == null || strokeData.isEmpty()) {
            return strokes;
        }
        try {
            for (JsonNode node : MAPPER.readTree(strokeData)) {
                BrushStroke stroke = new BrushStroke(brushFor(node.path("brush").asInt(BrushStyle.FLAT.mCode)), node.path("color").asInt(), (float) node.path("size").asDouble());
                for (JsonNode point : node.path("points")) {
                    stroke.points.add(new float[]{(float) point.path(0).asDouble(), (float) point.path(1).asDouble()});
                }
                strokes.add(stroke);
            }
        } catch (IOException e) {
            Logger2.error("DoodleUtil", "Cannot read doodle strokes", e);
            strokes.clear();
        }
        return strokes;
    }

    private static BrushStyle brushFor(int code) {
        for (BrushStyle style : BrushStyle.values()) {
            if (style.mCode == code) {
                return style;
            }
        }
        return BrushStyle.FLAT;
    }

    /** The uri with its scheme in lower case; null stays null. */
    public static Uri normalizeUri(Uri uri) {
        return uri == null ? null : uri.normalizeScheme();
    }
}

package app.livingroom;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The colors the text tool offers as swatches. */
public final class ColorSwatchLoader {
    private ColorSwatchLoader() {
    }

    /** The text colors: white and black first, then the basic colors. */
    public static List<Integer> loadColors(Context context) {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.WHITE);
        colors.add(Color.BLACK);
        colors.add(Color.RED);
        colors.add(Color.YELLOW);
        colors.add(Color.GREEN);
        colors.add(Color.CYAN);
        colors.add(Color.BLUE);
        colors.add(Color.MAGENTA);
        return colors;
    }

    /** The colors in order, without the fully transparent ones unless keepTransparent, and each once only when distinct. */
    public static List<Integer> filterColors(List<Integer> colors, boolean keepTransparent, boolean distinct) {
        List<Integer> filtered = new ArrayList<>();
        for (Integer color : colors) {
            if (color == null || (!keepTransparent && Color.alpha(color) == 0) || (distinct && filtered.contains(color))) {
                continue;
            }
            filtered.add(color);
        }
        return filtered;
    }
}

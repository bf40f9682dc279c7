package app.livingroom;

import java.text.NumberFormat;

/**
 * Writes a count as a count bar shows it; a count of zero or less is not shown and gives null.
 */
public final class ItemTextResolver {
    public final String resolve(int count) {
        if (count <= 0) {
            return null;
        }
        return NumberFormat.getIntegerInstance().format(count);
    }
}

package app.livingroom;

import java.util.Comparator;

/**
 * Orders version names such as "1.10.2" part by part, numerically where both parts are
 * numbers; a name that runs out of parts is the older one.
 */
public final class VersionComparator implements Comparator<String> {

    public static VersionComparator create(InjectorLike injector) {
        return new VersionComparator();
    }

    @Override
    public int compare(String left, String right) {
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        int count = Math.min(leftParts.length, rightParts.length);
        for (int i = 0; i < count; i++) {
            int result;
            try {
                result = Long.compare(Long.parseLong(leftParts[i]), Long.parseLong(rightParts[i]));
            } catch (NumberFormatException e) {
                result = leftParts[i].compareTo(rightParts[i]);
            }
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(leftParts.length, rightParts.length);
    }
}

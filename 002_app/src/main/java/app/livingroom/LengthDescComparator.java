package app.livingroom;

import java.util.Comparator;

/**
 * Orders strings longest first; strings of equal length compare equal.
 */
public final class LengthDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj2).length() - ((String) obj).length();
    }
}

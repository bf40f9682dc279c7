/*
 * Returns true when item equals one of the pieces from splitting commaList on commas, comparing
 * each piece with equals.
 */
package app.livingroom;

import java.util.Iterator;
import java.util.List;

public final class CommaListUtil {
    public static boolean containsItem(String commaList, String item) {
        Iterator<String> it = ((List<String>) StringUtil.split(commaList, ',')).iterator();
        while (it.hasNext()) {
            if (it.next().equals(item)) {
                return true;
            }
        }
        return false;
    }
}

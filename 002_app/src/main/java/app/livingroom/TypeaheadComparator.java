package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

/**
 * Orders the bootstrap nodes of one typeahead tier by their names, case folded; nodes without a
 * name come last.
 */
public final class TypeaheadComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        String firstName = nameOf((GSTModelShape1S0000000) first);
        String secondName = nameOf((GSTModelShape1S0000000) second);
        if (firstName == null) {
            return secondName == null ? 0 : 1;
        }
        if (secondName == null) {
            return -1;
        }
        return firstName.compareToIgnoreCase(secondName);
    }

    public static String nameOf(GSTModelShape1S0000000 node) {
        GSTModelShape1S0000000 name = node == null ? null : node.getModel(1517);
        return name == null ? null : name.getString(508);
    }
}

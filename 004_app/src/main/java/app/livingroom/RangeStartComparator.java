package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

/** Orders the entity ranges of a text by where they start, the earliest first. */
public final class RangeStartComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(GSTModelShape1S0000000.A0E((GraphQLNode3) first), GSTModelShape1S0000000.A0E((GraphQLNode3) second));
    }
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

/** Orders the style ranges of a text by where they end, the earliest first. */
public final class RangeEndComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(end((GraphQLNode3) first), end((GraphQLNode3) second));
    }

    private static int end(GraphQLNode3 range) {
        return GSTModelShape1S0000000.A0E(range) + GSTModelShape1S0000000.A0C(range);
    }
}

package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The value models of a story ranker with the context they are initialized in; enabled when it
 * has any.
 */
public final class ValueModelSet {
    public final List models = new ArrayList();
    public final RankingContext context;
    public boolean enabled;
    public boolean initialized;

    public ValueModelSet(RankingContext context) {
        this.context = context;
    }
}

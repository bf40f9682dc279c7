package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a poll of a story pool asks for: a story whose key is not among the keys already sent this
 * round.
 */
public final class PoolQuery {
    public final Set<DataModelKey> keys = new LinkedHashSet<>();
}

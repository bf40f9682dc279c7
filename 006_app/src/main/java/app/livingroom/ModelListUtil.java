package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Reads a connection model as the list of its nodes. */
public final class ModelListUtil {
    private static final int NODES_KEY = "nodes".hashCode();

    private ModelListUtil() {
    }

    /** The connection's nodes, in order; none when it holds no list. */
    public static ImmutableList toList(GSTModelShape1S0000000 connection) {
        return connection.getTreeList(NODES_KEY);
    }
}

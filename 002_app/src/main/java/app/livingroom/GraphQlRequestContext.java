package app.livingroom;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values the request running on this thread adds to every param set it writes, by name.
 */
public final class GraphQlRequestContext {
    private static final ThreadLocal<GraphQlRequestContext> CURRENT = new ThreadLocal<GraphQlRequestContext>() {
        @Override
        protected GraphQlRequestContext initialValue() {
            return new GraphQlRequestContext();
        }
    };
    public final Map<String, Object> params = new LinkedHashMap<>();

    public static GraphQlRequestContext get() {
        return CURRENT.get();
    }

    /** Writes node as JSON. */
    public void serialize(Writer writer, GraphQlObjectNode node) throws IOException {
        node.writeTo(writer);
        writer.flush();
    }
}

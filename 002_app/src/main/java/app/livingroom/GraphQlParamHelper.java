/*
 * Turns a GraphQL query parameter set into text, and adds lazily computed string values into one
 * nested object of such a set. Both static methods view the set's callInput as a
 * GraphQlObjectNode. Each does nothing, or returns null, when either the set or that node is null.
 * The singleton only holds a ScopeSnapshot built from the application injector, and the static
 * methods never touch it.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.base.Preconditions;

import java.io.StringWriter;
import java.util.concurrent.Callable;

import javax.inject.Singleton;

@Singleton
public final class GraphQlParamHelper {
    public static volatile GraphQlParamHelper instance;
    public static final Callable emptyCallable;
    public ScopeSnapshot scopeSnapshot0;

    /**
     * Double-checked creation on the volatile field. If acquire yields null, nothing is built and
     * the current field value is returned.
     */
    public static final GraphQlParamHelper get(InjectorContext ctx) {
        if (instance == null) {
            synchronized (GraphQlParamHelper.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, ctx);
                if (guard != null) {
                    try {
                        instance = new GraphQlParamHelper(ctx.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private GraphQlParamHelper(InjectorContext andSnapshot) {
        this.scopeSnapshot0 = new ScopeSnapshot(4, andSnapshot);
    }

    public static final String serialize(GraphQlQueryParamSet graphQlQueryParamSet) {
        if (graphQlQueryParamSet != null) {
            GraphQlObjectNode node = GraphQlObjectNode.of(graphQlQueryParamSet.callInput);
            if (node != null) {
                node.applyContext(GraphQlRequestContext.get());
                // The starting buffer assumes about 50 characters per top-level entry, so a node
                // with 4 entries starts at 200. StringWriter grows past that as needed, so a low
                // guess costs copying, not output.
                StringWriter stringWriter = new StringWriter(node.size() * 50);
                node.writeTo(stringWriter);
                return stringWriter.toString();
            }
        }
        return null;
    }

    // Adds the callable's value under str2 in the nested object named str, unless that key is already present.
    public static void insertCallableParam(GraphQlQueryParamSet graphQlQueryParamSet, String str, String str2, Callable callable) {
        // Guava throws NullPointerException for a null outer key before any other check, even when
        // the parameter set itself is null.
        Preconditions.checkNotNull(str);
        if (graphQlQueryParamSet != null) {
            GraphQlObjectNode node = GraphQlObjectNode.of(graphQlQueryParamSet.callInput);
            if (node != null) {
                // Only the first top-level key equal to str is examined, because every branch
                // below it returns.
                for (int i = 0; i < node.size(); i++) {
                    if (node.getKey(i).equals(str)) {
                        Object value = node.getValue(i);
                        if (value instanceof GraphQlObjectNode) {
                            GraphQlObjectNode graphQlObjectNode = (GraphQlObjectNode) value;
                            int i2 = 0;
                            // An existing str2 entry wins. The method returns before calling the
                            // callable, so a present value is never overwritten and the callable
                            // runs only when the key is missing.
                            while (i2 < graphQlObjectNode.size()) {
                                if (!graphQlObjectNode.getKey(i2).equals(str2)) {
                                    i2++;
                                } else {
                                    return;
                                }
                            }
                            String str3;
                            // Any exception from the callable is swallowed and leaves the node
                            // unchanged. This includes the ClassCastException raised when the
                            // callable yields a non-String. A null result also leaves the node
                            // unchanged.
                            try {
                                str3 = (String) callable.call();
                                if (str3 == null) {
                                    return;
                                }
                            } catch (Exception unused) {
                                return;
                            }
                            // Example: given {input: {a: 1}}, str input, str2 b and a callable
                            // returning x, the node becomes {input: {a: 1, b: x}}. With str2 a, it
                            // stays as it is and the callable is not called.
                            graphQlObjectNode.put(str2, str3);
                            return;
                        }
                        // A matching key whose value is not an object node gets nothing added.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reads the request's params and inputKey fields directly, so a null request throws
     * NullPointerException before insertCallableParam runs.
     */
    public static void insertCallableParamFrom(GraphQLSubscriptionRequest graphQLSubscriptionRequest, String str, Callable callable) {
        insertCallableParam(graphQLSubscriptionRequest.params, graphQLSubscriptionRequest.inputKey, str, callable);
    }

    static {
        // Assigned once when the class loads, before any static method can run.
        emptyCallable = new EmptyCallable();
    }
}

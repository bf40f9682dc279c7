package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Makes the "nt_context" input that queries rendering native templates send: it tells the server
 * the screen density the templates are drawn at.
 */
public class NtContextProvider {
    private static volatile NtContextProvider sInstance;

    private final Context context;

    private NtContextProvider(Context context) {
        this.context = context;
    }

    public static NtContextProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NtContextProvider.class) {
                if (sInstance == null) {
                    sInstance = new NtContextProvider(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static NtContextProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static NtContextProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static NtContextProvider of(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A new nt_context input for one query. */
    public final GraphQlCallInput getNtContext() {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putNumber("density", (double) this.context.getResources().getDisplayMetrics().density);
        return input;
    }

    public final GraphQlCallInput get() {
        return getNtContext();
    }

    public final GraphQlCallInput getContext() {
        return getNtContext();
    }

    public final GraphQlCallInput getContextInput() {
        return getNtContext();
    }

    public final GraphQlCallInput getInput() {
        return getNtContext();
    }

    public final GraphQlCallInput getContextId() {
        return getNtContext();
    }

    public final GraphQlCallInput getContextValue() {
        return getNtContext();
    }

    /** The input as JSON text, for queries that take it as a string. */
    public final String getParamsString() {
        try {
            return CodecContext.getInstance().toJson(getNtContext().getParams());
        } catch (JsonWriteException e) {
            throw new IllegalStateException(e);
        }
    }

    private final String sessionId = java.util.UUID.randomUUID().toString();

    /** The id of the session the nt context goes with. */
    public final String getSessionId() {
        return this.sessionId;
    }
}

package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Runs API methods against the app's API server. That server is not part of this program, so a
 * run builds the method's request and then fails the way an unreachable server does, with an
 * IOException naming the request.
 */
public class PlaceCreationApi implements ApiMethodRunner {
    private static volatile PlaceCreationApi instance;

    public static PlaceCreationApi getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PlaceCreationApi.class) {
                if (instance == null) {
                    instance = new PlaceCreationApi();
                }
            }
        }
        return instance;
    }

    @Override
    public Object submit(ApiMethod method, Object input) throws Exception {
        return run(method, input, null);
    }

    public Object run(ApiMethod method, Object input, CallerContext callerContext) throws Exception {
        ApiRequest request = method.buildRequest(input);
        HttpResponse2 response = send(request, callerContext);
        return method.parseResponse(input, response);
    }

    /**
     * Runs the operation that params name, for a caller that keeps no ApiMethod of its own. With
     * no server to reach it fails at once, unchecked.
     */
    public Object runMethod(QueryHelper queryHelper, Object params, CallerContext callerContext) {
        throw new UncheckedIOException(new IOException("No API server to run " + params.getClass().getName()));
    }

    protected HttpResponse2 send(ApiRequest request, CallerContext callerContext) throws IOException {
        throw new IOException("No API server to run " + request.friendlyName + " (" + request.method + " "
                + request.relativeUri + ")");
    }
}

package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;

/**
 * Runs API methods against the app's API server. That server is not part of this program, so a
 * run builds the method's request and then fails the way an unreachable server does, with an
 * IOException naming the request.
 */
public class PlaceCreationApi {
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

    public Object run(ApiMethod method, Object input, CallerContext callerContext) throws Exception {
        ApiRequest request = method.buildRequest(input);
        HttpResponse2 response = send(request, callerContext);
        return method.parseResponse(input, response);
    }

    protected HttpResponse2 send(ApiRequest request, CallerContext callerContext) throws IOException {
        throw new IOException("No API server to run " + request.friendlyName + " (" + request.method + " "
                + request.relativeUri + ")");
    }
}

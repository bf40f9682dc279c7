package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The outcome of looking up a scanned code: the server's answer, a failure, or a redirect that is
 * handled without the server.
 */
public interface LookupCallback {
    void onLookupSucceeded(GSTModelShape1S0000000 result);

    void onLookupFailed();

    void onOfflineRedirect(String url);

    void onLocalRedirect(String url);
}

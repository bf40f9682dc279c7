/*
 * Turns interstitial log params into a POST to the user's interstitials log, sending the id, the
 * event type and every extra as name and value text pairs; any response counts as success.
 */
package app.livingroom;

import com.facebook.interstitial.logging.LogInterstitialParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The API method that records an interstitial event: the interstitial's id, the event type and its
 * extras.
 */
public final class LogInterstitialMethod implements ApiMethod {

    @Override
    public final ApiRequest buildRequest(Object input) {
        LogInterstitialParams params = (LogInterstitialParams) input;
        List<String[]> args = new ArrayList<>();
        args.add(new String[]{"interstitial_id", params.interstitialId});
        args.add(new String[]{"event_type", String.valueOf(params.eventType)});
        // Each extra becomes its own parameter, with key and value made text by String.valueOf, so
        // a null value is sent as "null".
        for (Object key : params.extras.keySet()) {
            args.add(new String[]{String.valueOf(key), String.valueOf(params.extras.get(key))});
        }
        ApiRequestBuilder builder = ApiRequest.newBuilder();
        builder.friendlyName = "logInterstitial";
        builder.method = "POST";
        builder.relativeUri = "me/interstitials_log";
        builder.parameters = args;
        return builder.build();
    }

    @Override
    public final Object parseResponse(Object input, HttpResponse2 response) {
        // The response is not read; any response that gets here yields true.
        return Boolean.TRUE;
    }
}

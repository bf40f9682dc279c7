package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

/** The API method behind SelfUpdateReleaseInfoFetcher: asks for the release newer than the installed one. */
public final class ReleaseInfoApiMethod implements ApiMethod {

    @Override
    public final ApiRequest buildRequest(Object input) {
        FetchReleaseInfoParams params = (FetchReleaseInfoParams) input;
        List<String[]> args = new ArrayList<>();
        args.add(new String[]{"version_name", params.versionName});
        args.add(new String[]{"version_code", String.valueOf(params.versionCode)});
        args.add(new String[]{"apk_tag", params.apkTag});
        ApiRequestBuilder builder = ApiRequest.newBuilder();
        builder.friendlyName = "fetchReleaseInfo";
        builder.method = "GET";
        builder.relativeUri = "release_info";
        builder.parameters = args;
        return builder.build();
    }

    /** The release is the first element of "data", or the body itself when there is no list. */
    @Override
    public final Object parseResponse(Object input, HttpResponse2 response) {
        JsonNode body = response.getJsonBody();
        JsonNode data = body.get("data");
        return new ReleaseInfoResult(data != null ? data.get(0) : body);
    }
}

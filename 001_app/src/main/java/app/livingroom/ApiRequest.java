package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One call to the app's API server as an API method describes it: its name, HTTP method, path,
 * parameters, the app it speaks for and how its response is to be read.
 */
public final class ApiRequest {
    public final String friendlyName;
    public final String method;
    public final String relativeUri;
    public final String appId;
    public final int apiVersion;
    public final List parameters;
    public final int responseType;

    ApiRequest(ApiRequestBuilder builder) {
        this.friendlyName = builder.friendlyName;
        this.method = builder.method;
        this.relativeUri = builder.relativeUri;
        this.appId = builder.appId;
        this.apiVersion = builder.apiVersion;
        this.parameters = builder.parameters == null ? ImmutableList.of() : ImmutableList.copyOf(builder.parameters);
        this.responseType = builder.responseType;
    }

    public static ApiRequestBuilder newBuilder() {
        return new ApiRequestBuilder();
    }
}

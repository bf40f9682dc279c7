package app.livingroom;

import java.util.List;

/**
 * Builds an ApiRequest; API methods set its fields and call build.
 */
public final class ApiRequestBuilder {
    /** The method's name in logs and batches. */
    public String friendlyName;
    /** GET or POST. */
    public String method;
    public String relativeUri;
    public String appId;
    public int apiVersion;
    public List parameters;
    public int responseType;

    public final ApiRequest build() {
        return new ApiRequest(this);
    }

    public ApiRequestBuilder() {
    }

    public ApiRequestBuilder(InjectorContext injector) {
    }
}

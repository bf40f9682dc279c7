/*
 * Builds a GET request named "getAppName" for one app id and reads the app's name from the JSON
 * reply. buildRequest runs before the call and parseResponse after it, and they share no state.
 */
package app.livingroom;

import com.facebook.platform.server.protocol.GetAppNameMethod$Params;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public final class GetAppNameMethod implements ApiMethod {

  @Override
  public final ApiRequest buildRequest(Object input) {
    GetAppNameMethod$Params params = (GetAppNameMethod$Params) input;
    // A null input or a null app id throws NullPointerException before any request is built.
    Preconditions.checkNotNull(params);
    Preconditions.checkNotNull(params.appId);
    // The request sends no extra parameters, so this list stays empty.
    ArrayList args = Lists.newArrayList();
    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.friendlyName = "getAppName";
    builder.method = "GET";
    builder.appId = params.appId;
    builder.apiVersion = 1;
    builder.parameters = args;
    return builder.build();
  }

  @Override
  public final Object parseResponse(Object input, HttpResponse2 response) {
    // The input is ignored, and the result is the text of the body's "name" field.
    return response.getJsonBody().get("name").asText();
  }
}

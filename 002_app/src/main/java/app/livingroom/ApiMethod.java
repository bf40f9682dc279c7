package app.livingroom;

/**
 * One call of the app's API server: builds the request from its input and reads the server's
 * answer back into the method's result.
 */
public interface ApiMethod {
    ApiRequest buildRequest(Object input);

    Object parseResponse(Object input, HttpResponse2 response);
}

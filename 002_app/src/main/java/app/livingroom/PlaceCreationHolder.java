package app.livingroom;

/** What a place creation runs with: the API runner, the create method and the error handler. */
public final class PlaceCreationHolder {
    public final ApiMethodRunner api;
    public final ApiMethod createMethod;
    public final PlaceCreationErrorHandler errorHandler;

    public PlaceCreationHolder(ApiMethodRunner api, ApiMethod createMethod, PlaceCreationErrorHandler errorHandler) {
        this.api = api;
        this.createMethod = createMethod;
        this.errorHandler = errorHandler;
    }
}

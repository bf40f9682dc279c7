package app.livingroom;

/** The api client holder the injector makes from what it is given. */
public final class ApiClientHolder {
    public final ApiClient apiClient;

    public ApiClientHolder(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile ApiClientHolder sInstance;
}

package app.livingroom;

/** What a home update runs with: the API runner it is submitted to and the update method. */
public final class HomeUpdateHolder {
    public final Provider placeCreationApiProvider;
    public final ApiMethod homeUpdateMethod;

    public HomeUpdateHolder(Provider placeCreationApiProvider, ApiMethod homeUpdateMethod) {
        this.placeCreationApiProvider = placeCreationApiProvider;
        this.homeUpdateMethod = homeUpdateMethod;
    }
}

package app.livingroom;

/** The services a profile's action buttons reach (service 17216), found through its injector. */
public class ProfileActionServices {
    public final InjectorLike injector;

    public ProfileActionServices(InjectorLike injector) {
        this.injector = injector;
    }
}

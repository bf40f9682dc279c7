package app.livingroom;

/** The service list's next button: prefetches the page's services and goes on to the next setup step. */
public final class ServiceListNextHolder extends BaseHolder {
    public final SetupTitleBarState owner;

    public ServiceListNextHolder(SetupTitleBarState owner) {
        this.owner = owner;
    }
}

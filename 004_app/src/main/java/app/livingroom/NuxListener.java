package app.livingroom;

/**
 * What a pay NUX tooltip shows and where: the view it points at, its title and its message. It is
 * handed to the NUX interstitial as the trigger's argument.
 */
public final class NuxListener {
    public final ViewProvider2 viewProvider;
    public final String title;
    public final String message;

    public NuxListener(ViewProvider2 viewProvider, String title, String message) {
        this.viewProvider = viewProvider;
        this.title = title;
        this.message = message;
    }
}

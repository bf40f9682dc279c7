package app.livingroom;

/** The languages the app ships strings for: its res folders hold only the default English ones. */
public final class LocaleData {
    public static final String[] locales = {"en"};

    private LocaleData() {
    }
}

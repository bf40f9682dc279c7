package app.livingroom;

/**
 * What the filter item picker's screen shares with its controller: the search title bar, while one
 * is set up.
 */
public final class ItemPickerDataSource {
    private static volatile ItemPickerDataSource instance;
    public TitleBarState titleBarState;

    public static ItemPickerDataSource getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ItemPickerDataSource.class) {
                if (instance == null) {
                    instance = new ItemPickerDataSource();
                }
            }
        }
        return instance;
    }
}

/*
 * Keeps one controller for the whole process, built on the first getInstance call from the
 * injector's data source. setup hands the title bar state to that data source and keeps the bar's
 * search field; detach clears both. setupTitleBar only configures the bar it is given. Because the
 * instance is shared, a later setup replaces what an earlier one stored.
 */
package app.livingroom;

/**
 * Sets up a picker's search title bar: hands it to the picker's data source and keeps its search
 * field until the picker's view goes.
 */
public final class PickerController {
    private static volatile PickerController instance;
    public final ItemPickerDataSource dataSource;
    public SearchEditText searchField;
    public String title;

    public PickerController(ItemPickerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static PickerController getInstance(InjectorLike injector) {
        // Double-checked creation: the volatile field lets callers skip the lock once it is set,
        // and the second check inside the lock keeps two threads from each building an instance.
        if (instance == null) {
            synchronized (PickerController.class) {
                if (instance == null) {
                    instance = new PickerController(ItemPickerDataSource.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public final void setup(Object host, TitleBarState titleBar, String title) {
        this.dataSource.titleBarState = titleBar;
        this.searchField = titleBar.editText;
        this.title = title;
    }

    public final void setupTitleBar(boolean searchEnabled, TitleBarController titleBar, String title) {
        titleBar.setHasBackButton(true);
        titleBar.setSearchEnabled(searchEnabled);
        titleBar.setTitle(title);
    }

    public final void detach() {
        // The title is kept; only the data source's link and the search field are dropped.
        this.dataSource.titleBarState = null;
        this.searchField = null;
    }
}

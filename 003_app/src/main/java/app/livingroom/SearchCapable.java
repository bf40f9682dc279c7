package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar a host screen offers its fragments: the title, the back or up button, one button
 * and whether the bar shows search.
 */
public interface SearchCapable {
    void setTitle(String title);

    void setTitle(int titleRes);

    void setHasBackButton(boolean hasBackButton);

    void setButtonSpec(TitleBarButtonSpec spec);

    void setSearchable(boolean searchable);

    void setSearchVisible(boolean visible);

    void setOnButtonClick(ViewClickHandler handler);

    default void setTitleBarButton(TitleBarButtonSpec spec) {
        setButtonSpec(spec);
    }

    default void setTitleBarListener(ViewClickHandler handler) {
        setOnButtonClick(handler);
    }

    default void setActionButton(TitleBarButtonSpec spec) {
        setButtonSpec(spec);
    }

    default void setUpButtonVisible(boolean visible) {
        setHasBackButton(visible);
    }

    default void enableSearch() {
        setSearchable(true);
    }
}

package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar a host activity offers its fragments: they set its title, its button and the
 * listener for that button, whether it shows the back button, and its bottom divider.
 */
public interface TitleBarController extends SearchCapable {
    void setTitle(int resId);

    void setTitle(CharSequence title);

    default void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    default void setSearchable(boolean searchable) {
        setSearchEnabled(searchable);
    }

    default void setSearchVisible(boolean visible) {
        setSearchEnabled(visible);
    }

    default void setOnButtonClick(ViewClickHandler handler) {
        setOnToolbarButtonListener(handler);
    }

    /** Leaves the title bar without a title. */
    default void clearTitle() {
        setTitle("");
    }

    void setButtonSpec(TitleBarButtonSpec spec);

    /** Drops the fragment's button, leaving the title bar as the host sets it up. */
    void clearButtonSpec();

    void setOnToolbarButtonListener(ViewClickHandler listener);

    /** The button set shows once its spec is set; hiding it drops the spec. */
    default void setButtonVisible(boolean visible) {
        if (!visible) {
            clearButtonSpec();
        }
    }

    /** The title bar shows unless its host hides it; a host that can hide it overrides this. */
    default void setShowTitleBar(boolean showTitleBar) {
    }

    void setHasBackButton(boolean hasBackButton);

    default void setShowBackButton(boolean showBackButton) {
        setHasBackButton(showBackButton);
    }

    void setBottomDividerVisibility(boolean visible);

    /** Shows or hides the title bar's search button. */
    void setSearchEnabled(boolean enabled);

    /** Shows the title bar while its fragment is the one on top. */
    default void setActive(boolean active) {
        setShowTitleBar(active);
    }

    default void setSearchButtonHidden(boolean hidden) {
        setSearchEnabled(!hidden);
    }

    /** The screen draws its own title, so the bar's own title is cleared. */
    default void setCustomTitleEnabled(boolean enabled) {
        if (enabled) {
            clearTitle();
        }
    }

    default void setOnPrimaryButtonClickListener(ViewClickHandler listener) {
        setOnToolbarButtonListener(listener);
    }
}

package app.livingroom;

/** A player whose tray pager it follows: told of the page shown and whether paging is allowed. */
public interface Bindable {
    void onPageSelected(int page);

    void setPagerEnabled(boolean enabled);
}

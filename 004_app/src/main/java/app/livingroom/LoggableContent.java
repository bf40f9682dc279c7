package app.livingroom;

/** A list screen whose content narrows to the filter typed above it. */
public interface LoggableContent {
    void onFilterChanged(String filterString);
}

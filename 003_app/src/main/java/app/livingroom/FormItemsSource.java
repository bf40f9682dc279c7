package app.livingroom;

import java.util.List;

/**
 * The source of the camera's capture-mode forms: it hands the pager and the tab strip the
 * listeners that follow their scrolling, and hears which form the user selected.
 */
public interface FormItemsSource {
    /** Adds to the list the listeners that follow the pager's and the tab strip's scrolling. */
    void fillTabs(List listeners);

    void onTabSelected(CaptureMode captureMode);
}

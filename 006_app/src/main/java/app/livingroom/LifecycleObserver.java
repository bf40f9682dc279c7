package app.livingroom;

/**
 * Told of the media picker page's lifecycle: start, resume, stop and destroy, a reset of the page,
 * and the popover window it shows.
 */
public interface LifecycleObserver {
    void onStart();

    void onResumed();

    void onStop();

    void onDestroy();

    void onPageReset();

    void onEvent(PopoverWindow popoverWindow);
}

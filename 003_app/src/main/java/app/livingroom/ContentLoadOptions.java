package app.livingroom;

/** How a surface's content environment follows the surface's start and stop; these options do nothing. */
public class ContentLoadOptions implements LifecycleCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}

package app.livingroom;

/**
 * Visibility listener that ignores show and hide events and uses the name it was built with as its
 * string form.
 */
public final class NamedVisibilityListener implements VisibilityListener7 {
    private String name;

    public NamedVisibilityListener(String s) {
        name = s;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final String toString() {
        return name;
    }
}

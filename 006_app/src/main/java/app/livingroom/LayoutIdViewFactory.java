/*
 * Holds a layout resource id, which LayoutViewFactory.inflateView inflates for this type.
 */
package app.livingroom;

public final class LayoutIdViewFactory extends LayoutViewFactory {
    public final int layoutRes;

    public LayoutIdViewFactory(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}

package app.livingroom;

/**
 * No-op base; subclasses override only the callbacks they need. The pager's callbacks come in
 * under their own names: a scroll is onScrollProgress, a newly selected page onScrollStateChanged
 * and a change of the scroll state onStateChanged.
 */
public class DefaultPlaybackEventListener implements PageChangeCallback {
    public void onScrollProgress(int index, float yOffset, int referenceX) {
    }

    public void onScrollStateChanged(int progressStatusCode) {
    }

    public void onStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onScrollProgress(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        onScrollStateChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onStateChanged(state);
    }
}

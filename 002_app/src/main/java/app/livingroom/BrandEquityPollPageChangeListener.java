/*
 * Page listener that forwards page selections to the presenter, reached through the fragment's
 * pager controller and adapter.
 */
package app.livingroom;

public final class BrandEquityPollPageChangeListener implements PageChangeCallback {
    public final BrandEquityPollFragment fragment;
    /**
     * Starts true, so the first settled scroll callback (offset 0.0, pixels 0) counts once as
     * selecting page 0. After that, only real selections advance.
     */
    public boolean scrolling = true;

    public final void onPageScrollStateChanged(int i) {
    }

    public BrandEquityPollPageChangeListener(BrandEquityPollFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPageScrolled(int i, float v, int i1) {
        if (scrolling) {
            if (v == 0.0F && i1 == 0) {
                this.onPageSelected(0);
                scrolling = false;
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        this.fragment.pagerController.adapter.presenter.advance();
    }
}

package app.livingroom;

import android.view.View;

/** The header of the boost payment card: brings the whole card into view. */
public final class HeaderLayoutListener implements View.OnClickListener {
    public final BoostedAccountPresenter presenter;

    public HeaderLayoutListener(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        if (this.presenter.view != null) {
            BoostViewUtils.scrollTo(this.presenter.view);
        }
    }
}

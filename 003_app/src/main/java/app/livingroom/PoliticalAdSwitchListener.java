/*
 * Forwards each checked change of the political ad switch to the presenter's static
 * setPoliticalAdChecked with the new state. This covers changes from a tap and from a setChecked
 * call.
 */
package app.livingroom;

import android.widget.CompoundButton;

/** The political ad switch of the boost payment card. */
public final class PoliticalAdSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BoostedAccountPresenter presenter;

    public PoliticalAdSwitchListener(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        BoostedAccountPresenter.setPoliticalAdChecked(this.presenter, checked);
    }
}

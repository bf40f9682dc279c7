package app.livingroom;

import android.view.View;

/**
 * The bonus button that opens the bonus bottom sheet: bound to its button view by the bonus row,
 * it shows the sheet's dialog when tapped.
 */
public class BonusDialogHolder extends LivingRoomController2 implements ButtonDescriptor {
    public BonusButtonController buttonController;
    public PopupDialog dialog;

    public BonusDialogHolder(Object state) {
        super(state);
    }

    @Override
    public String getContentDescription() {
        CharSequence description = this.view == null ? null : ((View) this.view).getContentDescription();
        return description == null ? null : description.toString();
    }

    /** The layout of the bonus buttons, which this button is inflated from too. */
    @Override
    public int getLayoutId() {
        return 2132215875;
    }

    @Override
    public void onTap() {
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    @Override
    public void releaseView() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}

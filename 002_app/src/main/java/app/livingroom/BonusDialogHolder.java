package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

/**
 * The bonus button that opens the bonus bottom sheet: bound to its button view by the bonus row,
 * it shows the sheet's dialog when tapped.
 */
public class BonusDialogHolder extends LivingRoomController2 implements ButtonDescriptor {
    public BonusButtonController buttonController;
    public PopupDialog dialog;
    /** The scope the sheet's services come from; null when the holder was not built from an injector. */
    public final ScopeSnapshot injector;
    /** The nux shown on the button, until it is hidden. */
    public Tooltip nuxContent;
    public Runnable hideNuxRunnable;
    /** The position of the button among the bonus buttons. */
    public int index;
    /** The sheet's content while it shows, and the data it shows. */
    public LithoView lithoView;
    public Object sheetData;

    public BonusDialogHolder(Object state) {
        super(state);
        this.injector = state instanceof InjectorLike ? new ScopeSnapshot(3, (InjectorLike) state) : null;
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

package app.livingroom;

import android.view.MenuItem;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The first item of a friend request sheet: the viewer confirms the request. The choice completes
 * the sheet's future, and the sheet closes.
 */
public final class ActionSheetResultListener implements MenuItem.OnMenuItemClickListener {
    public final SettableFuture choiceFuture;
    public final ActionSheetBuilder sheet;

    public ActionSheetResultListener(SettableFuture choiceFuture, ActionSheetBuilder sheet) {
        this.choiceFuture = choiceFuture;
        this.sheet = sheet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.choiceFuture.set(ConfirmationAction.CONFIRM);
        this.sheet.dismiss();
        return true;
    }
}

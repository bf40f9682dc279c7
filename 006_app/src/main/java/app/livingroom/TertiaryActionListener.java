package app.livingroom;

import android.view.MenuItem;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The cancel item of a friend request sheet: no answer is sent.
 */
public final class TertiaryActionListener implements MenuItem.OnMenuItemClickListener {
    public final SettableFuture choiceFuture;

    public TertiaryActionListener(SettableFuture choiceFuture) {
        this.choiceFuture = choiceFuture;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.choiceFuture.set(null);
        return true;
    }
}

/*
 * The fragment's shared suggestion list is hidden in place, and nothing else in the fragment
 * changes.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.View;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** Enter in the address field closes the address suggestions. */
public final class AddressKeyListener implements View.OnKeyListener {
    public final PageCreationDetailsFragment fragment;

    public AddressKeyListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key's release counts, so one Enter press acts once; the key-down event falls
        // through to return false.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // The list may not exist yet, so it is checked before it is hidden.
            if (this.fragment.suggestionList != null) {
                this.fragment.suggestionList.setVisibility(View.GONE);
            }
            // The released Enter is consumed whether or not a list was hidden; every other key
            // returns false and goes on to the view.
            return true;
        }
        return false;
    }
}

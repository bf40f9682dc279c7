package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.growth.model.Contactpoint;

/**
 * "Done" on the phone or email keyboard submits the contact point, as the continue button does.
 * Input that is no valid phone number or email shows an error instead.
 */
public final class ContactpointEditorActionListener implements TextView.OnEditorActionListener {
    private final ConfContactpointFragment fragment;

    public ContactpointEditorActionListener(ConfContactpointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || enter) {
            submit(this.fragment);
            return true;
        }
        return false;
    }

    public static void submit(ConfContactpointFragment fragment) {
        Contactpoint contactpoint = fragment.getContactpointFromInput();
        if (contactpoint == null) {
            fragment.showError(fragment.getString(R.string.conf_contactpoint_invalid));
            return;
        }
        fragment.contactpoint = contactpoint;
        ConfContactpointFragment.submitContactpoint(fragment);
    }
}

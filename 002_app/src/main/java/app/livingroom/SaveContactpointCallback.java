package app.livingroom;

import com.facebook.confirmation.fragment.ConfContactpointFragment;
import com.facebook.growth.model.Contactpoint;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to the edit-contactpoint operation: the new contact point becomes the flow's and
 * the flow goes on to its code, or the error shows below the input.
 */
public final class SaveContactpointCallback implements FutureCallback {
    private final ConfContactpointFragment fragment;
    private final Contactpoint contactpoint;

    public SaveContactpointCallback(ConfContactpointFragment fragment, Contactpoint contactpoint) {
        this.fragment = fragment;
        this.contactpoint = contactpoint;
    }

    @Override
    public final void onSuccess(Object result) {
        ConfContactpointFragment.saveContactpoint(this.fragment, this.contactpoint);
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = t.getMessage();
        this.fragment.showError(message != null ? message : this.fragment.getString(R.string.conf_code_send_failed));
    }
}

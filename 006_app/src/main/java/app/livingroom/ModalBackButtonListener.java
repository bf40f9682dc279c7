package app.livingroom;

import android.view.View;

/** The title bar's back button: the modal closes as a back press would, keeping nothing. */
public final class ModalBackButtonListener implements View.OnClickListener {
    public final ModalUnderwoodFragment fragment;

    public ModalBackButtonListener(ModalUnderwoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ModalUnderwoodFragment.hideKeyboard(fragment);
        fragment.getHostActivity().onBackPressed();
    }
}

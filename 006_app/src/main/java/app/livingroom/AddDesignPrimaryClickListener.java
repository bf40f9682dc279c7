package app.livingroom;

import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;

/** The add design screen's primary button: ends the step with the overlay chosen. */
public final class AddDesignPrimaryClickListener implements View.OnClickListener {
    public final AddDesignFragment fragment;

    public AddDesignPrimaryClickListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AddDesignFragment.completeFlow(this.fragment);
    }
}

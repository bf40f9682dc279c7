package app.livingroom;

import android.view.View;

public final class VisibilityHideClickListener2 implements View.OnClickListener {
    public final View view;

    public VisibilityHideClickListener2(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored and the stored one is hidden.
        this.view.setVisibility(View.GONE);
    }
}

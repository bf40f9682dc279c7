package app.livingroom;

import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/** The change photo screen's primary button: goes on with the photo the flow has. */
public final class ChangePrimaryClickListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment fragment;

    public ChangePrimaryClickListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.navigate(new PPSSStepFinishIntent(2));
    }
}

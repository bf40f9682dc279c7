package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.wem.shield.ChangePhotoActivity;

/** A photo tapped in the change photo screen's row becomes the flow's media; each cell carries its photo as its tag. */
public final class ChangePhotoItemClick implements View.OnClickListener {
    public final ChangePhotoActivity activity;

    public ChangePhotoItemClick(ChangePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Object photo = v.getTag();
        if (photo instanceof Uri && this.activity.overlayModel != null) {
            this.activity.overlayModel.handleResult(new Intent().setData((Uri) photo));
        }
    }
}

package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/** A photo tapped in the change photo screen's row becomes the flow's photo; each cell carries its photo as its tag. */
public final class PhotoSelectListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment fragment;

    public PhotoSelectListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Object photo = v.getTag();
        if (!(photo instanceof Uri)) {
            return;
        }
        PPSSFlowDataModel flowData = this.fragment.flowData;
        flowData.photoUri = (Uri) photo;
        flowData.qpValue = ((Uri) photo).getLastPathSegment();
        this.fragment.navigate(new PPSSStepFinishIntent(2));
    }
}

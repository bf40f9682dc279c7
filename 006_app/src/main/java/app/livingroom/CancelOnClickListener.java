/*
 * On a click, cancels the photo view's animator first and then runs the static finishCancel on
 * that same view.
 */
package app.livingroom;

import android.view.View;

public final class CancelOnClickListener implements View.OnClickListener {
    public final BasicSphericalPhotoView photoView;

    public CancelOnClickListener(BasicSphericalPhotoView basicSphericalPhotoView) {
        this.photoView = basicSphericalPhotoView;
    }

    @Override
    public final void onClick(View view) {
        this.photoView.animator.cancel();
        BasicSphericalPhotoView.finishCancel(this.photoView);
    }
}

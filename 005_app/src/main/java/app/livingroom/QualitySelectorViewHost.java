/*
 * Source of toggle views and resolution updates for QualitySelectorBaseView, either the view
 * itself or a seek bar.
 */
package app.livingroom;

import android.view.View;

public interface QualitySelectorViewHost {

    public View findAndHideView(int viewId);

    public void setVideoResolutionChangedListener(ResolutionChangeListener listener);
}

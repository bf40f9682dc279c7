package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The ad preview card of a boost: it shows the preview while there is an ad to preview and redraws
 * it whenever the flow posts a change of the ad.
 */
public class AdPreviewPresenter extends BasePresenter {
    public AdInterfacesBoostedComponentDataModel model;
    public View view;
    public RowState rowState;
    private Object subscribedHolder;

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        this.rowState = rowState;
        if (stateHolder != null && stateHolder != subscribedHolder) {
            subscribedHolder = stateHolder;
            stateHolder.addHandler(new PreviewRefreshSubscriber(this));
        }
        refreshPreview(this);
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
        this.rowState = null;
    }

    public static void refreshPreview(AdPreviewPresenter controller) {
        if (controller.view == null) {
            return;
        }
        boolean hasAd = controller.model != null && controller.model.creativeAdModel != null;
        controller.view.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        controller.view.invalidate();
    }
}

/*
 * Shows the boost flow's sticky header view each time it is bound, and lets go of the view on
 * unbind. On bind it also subscribes a HideViewSubscriber to the presenter's stateHolder.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The boost flow's sticky header: shown while bound, and hidden for good once the flow posts the
 * event HideViewSubscriber listens for.
 */
public final class StickyHeaderLayout extends BasePresenter {
    public CustomFrameLayout stickyView;
    public AdInterfacesBoostedComponentDataModel model;
    private Object subscribedHolder;

    public StickyHeaderLayout(InjectorContext injectorContext) {
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.stickyView = (CustomFrameLayout) view;
        this.stickyView.setVisibility(View.VISIBLE);
        // Subscribes once per state holder: rebinding with the same holder adds no second handler,
        // while a different holder gets its own.
        if (this.stateHolder != null && this.stateHolder != this.subscribedHolder) {
            this.subscribedHolder = this.stateHolder;
            this.stateHolder.addHandler(new HideViewSubscriber(this));
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        this.stickyView = null;
    }
}

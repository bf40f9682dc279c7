package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The product section of a boost: it shows while the boosted component is a boosted post and hides
 * when the flow's component turns out to be anything else.
 */
public final class ProductController extends BasePresenter {
    public final ServiceLocator serviceLocator;
    public final Builder builder = new Builder();
    public View view;
    private Object subscribedHolder;

    /** What the section is built from: the boosted component's node, which names its product. */
    public static final class Builder {
        public GSTModelShape1S0000000 pageId;
    }

    public ProductController(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.builder.pageId = model == null ? null : model.boostedComponent;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        if (stateHolder != null && stateHolder != subscribedHolder) {
            subscribedHolder = stateHolder;
            stateHolder.addHandler(new BoostedPostCheckSubscriber(this));
            stateHolder.addHandler(new ProductRefreshSubscriber(this));
        }
    }

    @Override
    public final void unbind() {
        super.unbind();
        this.view = null;
    }

    public static void handleNonBoostedPost(ProductController controller) {
        if (controller.view != null) {
            controller.view.setVisibility(View.GONE);
        }
    }
}

package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The results card of a boosted post: it keeps the boost's data model and opens the post's results
 * in the ad account through the scope's URI resolver.
 */
public final class BoostedPostHost extends BasePresenter {
    public final IntentFactory intentFactory;
    public AdInterfacesBoostedComponentDataModel model;

    public BoostedPostHost(InjectorContext scope) {
        this.intentFactory = new IntentFactory(scope);
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        if (model != null) {
            view.setOnClickListener(new BoostedPostClickListener(this, model.getAdAccountId()));
        }
    }
}

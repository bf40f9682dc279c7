package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A boost card whose footer explains the boost: one note while the boost is being set up, another
 * once it runs. The card redraws when the flow posts a new model or an objective change.
 */
public class BoostedComponentHost extends BasePresenter {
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
            stateHolder.addHandler(new BoostedComponentModelSubscriber(this));
            stateHolder.addHandler(new ContextRefreshSubscriber(this));
        }
        refresh(this);
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
        this.rowState = null;
    }

    /** Takes the model a BoostedComponentWrapper event carries and redraws the card with it. */
    public static void bindModel(BoostedComponentHost host, AdInterfacesBoostedComponentDataModel model) {
        if (host == null) {
            return;
        }
        host.setDataModel(model);
        refresh(host);
    }

    public static void refresh(BoostedComponentHost host) {
        if (host.rowState == null || host.view == null || host.model == null) {
            return;
        }
        TextProvider provider = BoostModelUtil.isBoostActive(host.model)
                ? new SecondaryTextProvider(host)
                : new ResourceTextProvider(host);
        host.rowState.setFooterSpannableText(TextResolver.resolve(provider, new String[0]));
    }
}

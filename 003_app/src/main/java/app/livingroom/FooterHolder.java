package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The lead form card of a boost: it shows the chosen form, or the no-forms panel with its footer
 * while the boost has no form, and hands a tap on the create button to its click handler.
 */
public class FooterHolder extends BasePresenter {
    /** Takes a tap on the card's create button with the model the card shows at that moment. */
    public interface ClickHandler {
        void handleClick(View view, AdInterfacesBoostedComponentDataModel model);
    }

    public final CreativeEditor creativeEditor;
    public ClickHandler clickHandler;
    public AdInterfacesBoostedComponentDataModel model;
    public BoostFormsView footerView;

    public FooterHolder(InjectorContext injector) {
        this.creativeEditor = CreativeEditor.get(injector);
        this.clickHandler = new ClickHandler() {
            @Override
            public void handleClick(View view, AdInterfacesBoostedComponentDataModel model) {
                if (model != null) {
                    creativeEditor.openCreativeEditor(model, view.getContext());
                }
            }
        };
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.footerView = (BoostFormsView) view;
        boolean hasForm = model != null && model.leadFormName != null;
        footerView.setFormsExistViewVisibility(hasForm ? View.VISIBLE : View.GONE);
        footerView.setNoFormsExistViewVisibility(hasForm ? View.GONE : View.VISIBLE);
        footerView.setCreateNewFormButtonOnClickListener(new FooterHolderClickListener(this));
        footerView.setCreateFormButtonOnClickListener(new FooterHolderClickListener(this));
        footerView.setFormFooterButtonOnClickListener(new NoFormsFooterClickListener(this));
    }

    @Override
    public void unbind() {
        super.unbind();
        this.footerView = null;
    }
}

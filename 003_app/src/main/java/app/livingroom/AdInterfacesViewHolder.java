package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A boost card whose view opens the creative editor for the card's boost when clicked.
 */
public class AdInterfacesViewHolder extends BasePresenter {
    public final CreativeEditor creativeEditor;
    public AdInterfacesBoostedComponentDataModel model;
    public View view;

    public AdInterfacesViewHolder(InjectorContext injector) {
        this.creativeEditor = CreativeEditor.get(injector);
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        view.setOnClickListener(new ContextClickListenerA(this));
    }

    @Override
    public void unbind() {
        super.unbind();
        if (this.view != null) {
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }

    /** Does nothing until a model is set or while the card is disabled. */
    public static void handleClick(AdInterfacesViewHolder viewHolder, Context context) {
        if (viewHolder.model == null || !viewHolder.enabled) {
            return;
        }
        viewHolder.creativeEditor.openCreativeEditor(viewHolder.model, context);
    }
}

package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;

import java.util.ArrayList;
import java.util.List;

/**
 * The objective card of a boost: it offers the objectives the boost can take, in order, and on a
 * choice sets the model's objective and tells the flow through an ObjectiveHolder event.
 */
public class ObjectivePicker extends BasePresenter {
    public InjectorContext injector;

    public final List objectives = new ArrayList();
    public AdInterfacesBoostedComponentDataModel model;
    public View view;

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
    }

    @Override
    public void unbind() {
        super.unbind();
        this.view = null;
    }

    public static void selectObjective(ObjectivePicker picker, GraphQLBoostedComponentObjective objective) {
        if (picker.model == null || picker.model.objective == objective) {
            return;
        }
        picker.model.objective = objective;
        if (picker.stateHolder != null) {
            picker.stateHolder.postEvent(new ObjectiveHolder(objective));
        }
    }

    public ObjectivePicker() {
    }

    public ObjectivePicker(InjectorContext injector) {
        this.injector = injector;
    }
}

package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The business integrity validation card of a boost: a tap opens the validation screen for the
 * boosted post.
 */
public class BusinessIntegrityComponent extends BasePresenter {
    static final String VALIDATION_ACTIVITY =
            "com.facebook.businessintegrity.adex.integrityvalidation.IntegrityValidationActivity";

    public AdInterfacesBoostedComponentDataModel model;
    public View view;

    public BusinessIntegrityComponent(InjectorContext injector) {
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    @Override
    public void bind(View view, RowState rowState) {
        super.bind(view, rowState);
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                openValidation(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();
        if (this.view != null) {
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }

    /** Without a boosted post and the guided edit asked of it there is nothing to validate. */
    final void openValidation(View clicked) {
        if (model == null || model.storyId == null || model.guidedEditAction == null || !enabled) {
            return;
        }
        Intent intent = new Intent().setClassName(clicked.getContext(), VALIDATION_ACTIVITY);
        intent.putExtra("story_id", model.storyId);
        IntentExtras.putExtra(intent, "guided_edit_action", model.guidedEditAction);
        clicked.getContext().startActivity(intent);
    }
}

/*
 * Describes the duration-editing step of a boost flow. The constructor turns on duration display
 * in the given plugin and wraps it as the single component item. createDurationEditIntent packs a
 * model copy under "data", and handleIntent reads it back, tags it as a duration edit and passes
 * it to the result callback.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class BoostedDurationComponent implements TitleBarProvider, BoostFlow {
    public final CreativeEditor mAdInterfacesHelper;
    public ImmutableList mComponents;

    @Override
    public final TitleBarButtonSpec getTitleBarButtonSpec(Context context) {
        return DefaultTitleBarButtons.createDefaultButton(context);
    }

    @Override
    public final ItemBinder getItemBinder() {
        return new BoostedComponentClickHandler(this);
    }

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return mComponents;
    }

    @Override
    public final void handleIntent(Intent intent, BoostResultCallback resultCallback, BoostedComponentStateHolder stateHolder) {
        // Expects the "data" extra written by createDurationEditIntent; if it is absent, the model
        // is null and the next line throws NullPointerException.
        AdInterfacesBoostedComponentDataModel model = (AdInterfacesBoostedComponentDataModel) intent.getParcelableExtra("data");
        model.actionType = BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION;
        resultCallback.onSuccess(model);
    }

    public static Intent createDurationEditIntent(Context context, AdInterfacesBoostedComponentDataModel model) {
        // One of two title resources is chosen by the same simple-boost test that later picks
        // where the spec model comes from.
        int whichTitle = BoostModelUtil.isSimpleBoost(model) ? 2131821076 : 2131821350;
        Intent intent = IntentBuilder.create(context, BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION, whichTitle, null);
        AdInterfacesBoostedComponentDataModel modelCopy = BoostModelUtil.copyOf(model);

        GSTModel specModel;
        // Simple boosts take the spec through getSpecModel(), other boosts read the specModel
        // field directly.
        if (BoostModelUtil.isSimpleBoost(model)) {
            specModel = model.getSpecModel();
        } else {
            specModel = model.specModel;
        }
        GSTModel audienceSpec = model.audienceSpec;
        // These four fields on the copy are overwritten with the original's values, whatever
        // copyOf left in them.
        modelCopy.specModel = specModel;
        modelCopy.audienceSpec = audienceSpec;
        modelCopy.editDurationData = model.editDurationData;
        modelCopy.durationEditData = model.durationEditData;

        intent.putExtra("data", modelCopy);
        return intent;
    }

    public BoostedDurationComponent(InjectorContext context, BoostDurationPlugin componentConfig) {
        mAdInterfacesHelper = CreativeEditor.getInstance(context);
        // The passed plugin is changed in place before it is wrapped.
        componentConfig.showDuration = true;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new BoostComponentItem(2132213887, componentConfig,
                BoostFlow.DEFAULT_CONDITION, BoostComponentType.DURATION));
        // Built once here; getComponents ignores its arguments and returns this same list.
        this.mComponents = builder.build();
    }

    public static BoostedDurationComponent create(InjectorContext scope) {
        return new BoostedDurationComponent(scope, new BoostDurationPlugin(scope));
    }
}

/*
 * When the pill is clicked while tone is enabled, moves the active effect to the next model in
 * ToneEffectsCache's id list. It writes that model into both the effects model and the tone model
 * through the host's editor controller, then notifies and logs. When the new model is the first
 * tone, it also fires a hint trigger. A click while tone is disabled changes nothing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ToneEffectsClickListener implements View.OnClickListener {

    public final InspirationTonePillButtonController target;

    public ToneEffectsClickListener(InspirationTonePillButtonController controller) {
        target = controller;
    }


    @Override
    public final void onClick(View view) {

        Object nextObj = target.hostRef.get();

        Preconditions.checkNotNull(nextObj);

        ComposerModelImpl composerModelImpl = (ComposerModelImpl)
                ((ComposerHost2) nextObj).getComposerModel();

        if (composerModelImpl.getToneEffectsModel().enabled) {
            InspirationTonePillButtonController nextTarget = target;

            ToneEffectsCache toneEffectsCache = (ToneEffectsCache)
                    ServiceLocator.get(0, 18175, nextTarget.injector);

            ImmutableList modelIds = toneEffectsCache.getModelIds();

            // For example, with ids [a, b, c]: an unlisted current effect goes to a, a goes to b,
            // b goes to c, and c goes to the default model, which is unlisted and so leads back to
            // a.
            int indexOf = modelIds.indexOf(
                    composerModelImpl.getEffectsModel().getModelWithSource().getModel().id
            );

            InspirationModelWithSource nextModel;

            String modelAtIndex;
            // This path reads index 0, so it requires a non-empty id list.
            if (indexOf == -1) {
                modelAtIndex = (String) modelIds.get(0);

                nextModel = toneEffectsCache.getModel(modelAtIndex);
            } else {
                // After the last tone the cycle leaves tone effects and uses the default model.
                if (modelIds.size() - 1 == indexOf) {

                    nextModel = InspirationModelFallback.getDefault();
                } else {
                    // indexOf + 1 is always below size here, so the modulo leaves it unchanged.
                    modelAtIndex = (String) modelIds
                            .get((indexOf + 1) % modelIds.size());

                    nextModel = toneEffectsCache.getModel(modelAtIndex);
                }
            }

            Object nextObj2 = nextTarget.hostRef.get();

            Preconditions.checkNotNull(nextObj2);

            ComposerHost2 host = (ComposerHost2) nextObj2;

            ComposerModel composerModel = (ComposerModel) host.getComposerModel();

            // nextModel is null when the cache has no model for the chosen id; the click then
            // makes no change.
            if (nextModel != null) {
                // Despite its name, nextCameraPosition holds the chosen model's id, which becomes
                // the new toneId.
                String nextCameraPosition = nextModel.getModel().id;

                Object controller = ((ControllerSupplier) host)
                        .getControllers()
                        .getController(InspirationTonePillButtonController.LOGGER);

                ComposerModelEditor composerModelEditor = (ComposerModelEditor) controller;

                ComposerModelImpl composerModel2 = (ComposerModelImpl) composerModel;

                InspirationEffectsModelBuilder effectsModelBuilder = InspirationEffectsModel
                        .newBuilder(composerModel2.getEffectsModel());

                effectsModelBuilder.addSource(nextModel);

                composerModelEditor.setEffectsModel(effectsModelBuilder.build());

                InspirationToneEffectsModelBuilder inspirationToneEffectsModelBuilder =
                        new InspirationToneEffectsModelBuilder(composerModel2.getToneEffectsModel());

                // Only toneId is replaced; enabled is kept from the copied model, so
                // isToneSelected becomes true after this edit.
                inspirationToneEffectsModelBuilder.selectedTone = nextCameraPosition;

                composerModelEditor.setToneEffectsModel(
                        new InspirationToneEffectsModel(inspirationToneEffectsModelBuilder)
                );

                ((ChangeNotifier) composerModelEditor).notifyDataChanged();

                // Logs true for a listed tone, and false for the default model unless its id is
                // also listed.
                nextTarget.inspirationState
                        .logToneFilterToggled(
                                ((ToneEffectsCache) ServiceLocator.get(
                                        0,
                                        18175,
                                        nextTarget.injector
                                )).getModelIds()
                                        .contains(nextCameraPosition)
                        );

                // The hint trigger fires only when the new model is the first listed tone, which
                // happens when the cycle starts or restarts.
                if (((ToneEffectsCache) ServiceLocator.get(
                        0,
                        18175,
                        nextTarget.injector
                )).getModelIds().indexOf(nextCameraPosition) ==
                        0) {
                    InspirationTriggerRouter triggerRouter = (InspirationTriggerRouter)
                            ServiceLocator.get(3, 10357, nextTarget.injector);

                    HintViewAnimator hintTarget = nextTarget.throttledUpdater;

                    ((TriggerDispatcher)
                            ServiceLocator.get(3, 16503, triggerRouter.injector)
                    ).dispatch(
                            InspirationTriggerRouter.TRIGGER_EVENT,
                            InspirationToneTrigger.class,
                            InspirationTriggerRouter.TRIGGER_SOURCE,
                            hintTarget
                    );
                }
            }
        }
    }
}

package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.google.common.collect.ImmutableList;

import java.util.Set;

/** Picks the inspiration models (effects and tones) the camera offers. */
public final class ToneModelHelper {
    public final ScopeSnapshot injector;

    public ToneModelHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    /**
     * The models to offer, in order: those whose id is not in excludedIds (null excludes none) and
     * whose prompt type is promptType (null takes any), at most limit of them.
     */
    public static ImmutableList filterModels(ToneModelHelper helper, ImmutableList models, Set excludedIds, String promptType, int limit) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int count = 0;
        for (Object item : models) {
            InspirationModel model = (InspirationModel) item;
            if (count >= limit) {
                break;
            }
            if (model == null || (excludedIds != null && excludedIds.contains(model.modelId))
                    || (promptType != null && !promptType.equals(model.promptType))) {
                continue;
            }
            builder.add(model);
            count++;
        }
        return builder.build();
    }

    /**
     * Turns the tone effects on for the effect the camera applies, through the editor behind
     * notifier; the caller notifies.
     */
    public static void applyToneEffects(DataChangeNotifier notifier, com.facebook.composer.system.model.ComposerModelImpl model) {
        InspirationToneEffectsModelBuilder builder = new InspirationToneEffectsModelBuilder(model.getToneEffectsModel());
        builder.isEnabled = true;
        builder.selectedTone = model.getEffectsModel().getModelWithSource().getModel().id;
        ((ComposerModelEditor) notifier).setToneEffectsModel(new com.facebook.inspiration.model.InspirationToneEffectsModel(builder));
    }
}

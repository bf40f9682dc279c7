package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inspiration.model.InspirationEffectsModel;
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
     * The models to offer for sourceMedia, in order: those that can be applied to it (after capture
     * when there is a media) and whose prompt type is promptType (null takes any), at most limit of
     * them.
     */
    public static ImmutableList filter(ToneModelHelper helper, ImmutableList models, ComposerMedia sourceMedia, String promptType, int limit) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int count = 0;
        for (Object item : models) {
            InspirationModel model = (InspirationModel) item;
            if (count >= limit) {
                break;
            }
            if (model == null || !helper.isModelEnabled(model, sourceMedia, sourceMedia != null)
                    || (promptType != null && !promptType.equals(model.promptType))) {
                continue;
            }
            builder.add(model);
            count++;
        }
        return builder.build();
    }

    /**
     * The models to offer for sourceMedia, as filter picks them, kept to those among
     * availableModels (by id) when that list is not empty.
     */
    public static ImmutableList filterAvailable(ToneModelHelper helper, ImmutableList models, ComposerMedia sourceMedia, ImmutableList availableModels, int limit) {
        java.util.Set availableIds = new java.util.HashSet();
        for (Object item : availableModels) {
            availableIds.add(((InspirationModel) item).id);
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        int count = 0;
        for (Object item : filter(helper, models, sourceMedia, null, Integer.MAX_VALUE)) {
            if (count >= limit) {
                break;
            }
            if (availableIds.isEmpty() || availableIds.contains(((InspirationModel) item).id)) {
                builder.add(item);
                count++;
            }
        }
        return builder.build();
    }

    /** The models the special categories start from: the offered effects that apply to the post's first media. */
    public final ImmutableList buildBaseList(com.facebook.composer.system.model.ComposerModelImpl composerModel) {
        return filter(this, getCurrentModels(composerModel.getEffectsModel()), ComposerMediaUtil.getFirstMedia(composerModel.getAttachments()), null, Integer.MAX_VALUE);
    }

    /**
     * The effect the camera selects when none is chosen: the top effect of the page when some effect
     * can be applied, otherwise the page's first model, the placeholder for no effect.
     */
    public final InspirationModel createDefaultModel(ComposerModel composerModel, ModelList modelList, boolean hasAvailableModels) {
        ImmutableList models = modelList.getModels();
        if (hasAvailableModels) {
            for (Object item : models) {
                InspirationModel model = (InspirationModel) item;
                if (InspirationModelUtils.isModelActive(model)) {
                    return model;
                }
            }
        }
        return models.isEmpty() ? new InspirationModel(InspirationModelUtils.createDefault()) : (InspirationModel) models.get(0);
    }

    /** How many effects the recently used list keeps. */
    private static final int MAX_RECENTLY_USED = 10;

    /** The effects the camera offers now. */
    public final ImmutableList getCurrentModels(InspirationEffectsModel effectsModel) {
        return effectsModel.currentModels;
    }

    /** The effects the camera offers in its other capture step. */
    public final ImmutableList getAlternateModels(InspirationEffectsModel effectsModel) {
        return effectsModel.alternateModels;
    }

    public final void setCurrentModels(InspirationEffectsModelBuilder builder, ImmutableList models) {
        builder.currentModels = models;
        builder.setFields.add("currentModels");
    }

    public final void setAlternateModels(InspirationEffectsModelBuilder builder, ImmutableList models) {
        builder.alternateModels = models;
        builder.setFields.add("alternateModels");
    }

    /**
     * Whether the effect can be applied: the empty effect always can; another one before capture,
     * or after it when there is a media to apply it to.
     */
    public final boolean isModelEnabled(InspirationModel model, ComposerMedia sourceMedia, boolean postCapture) {
        return model == null || model.id == null || !postCapture || sourceMedia != null;
    }

    /** The recently used effects with the model first, once, at most MAX_RECENTLY_USED of them. */
    public static ImmutableList addToRecentlyUsed(InspirationModel model, ImmutableList recentlyUsed) {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(model);
        int count = 1;
        for (Object each : recentlyUsed) {
            if (count >= MAX_RECENTLY_USED) {
                break;
            }
            InspirationModel used = (InspirationModel) each;
            if (used != null && !(used.id != null && used.id.equals(model.id))) {
                builder.add(used);
                count++;
            }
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

/*
 * Builds the list of effect models shown on one category page, from the entry's controller and
 * category and the current composer model. Special categories and "reskinned" start from a base
 * list with a placeholder first, and can merge in cached prompt models. Media categories filter
 * the current models against the first attachment. The configured default category filters the
 * configured models. Any other category gets only the placeholder. Only the special and fallback
 * branches reach the final media-thumbnail step, because the media and default branches return
 * early.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPromptType;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

public final class EffectsModelListProvider implements ModelListSupplier {
    public final EffectsSectionEntry holder;

    public EffectsModelListProvider(EffectsSectionEntry entry) {
        this.holder = entry;
    }

    @Override
    public final ImmutableList buildModelList() {
        // The entry context supplies both the owning controller and the category this page shows.
        EffectsEntryContext context = this.holder.entryContext;
        EffectsSectionController controller = context.controller;
        EffectsCategory category = context.category;
        Object obj = controller.composerHolder.get();
        Preconditions.checkNotNull(obj);
        ComposerModel composerModel = (ComposerModel) ((ComposerHost2) (PrivacyEditableCheck) obj).getComposerModel();
        String categoryName = category.name;
        ImmutableList immutableList;
        if (CategoryUtils.isSpecial(categoryName) || categoryName.equals("reskinned")) {
            ImmutableList baseModels = ((ToneModelHelper) ServiceLocator.get(1, 18087, controller.injector)).buildBaseList((ComposerModelImpl) composerModel);
            immutableList = ((InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector)).prependPlaceholder(baseModels);
            // When prompts are enabled, the list is rebuilt in this order: the placeholder if it
            // was first, then every prompt model, then the base models whose ids are not prompt
            // keys. For example, with base [placeholder, x, y] and prompt keys {y, z}, the result
            // is [placeholder, prompt y, prompt z, x], with prompts in entry iteration order.
            if (((ExposureGate) ServiceLocator.get(5, 18013, controller.injector)).isPromptsEnabled()) {
                InspirationEffectsManager effectsManager = (InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector);
                ImmutableList.Builder builder = ImmutableList.builder();
                if (!immutableList.isEmpty() && InspirationModelUtils.isPlaceholder((InspirationModel) immutableList.get(0))) {
                    builder.add(immutableList.get(0));
                }
                PromptModelCache promptCache = (PromptModelCache) ServiceLocator.get(3, 18054, effectsManager.mCache);
                ImmutableList promptModels = promptCache.cachedModels;
                // Prompt models are built once from the cache entries and kept on the cache
                if (promptModels == null) {
                    ImmutableList.Builder promptBuilder = ImmutableList.builder();
                    Iterator iterator = PromptModelCache.getEntries(promptCache).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Each prompt model uses its entry key as its id, the prompt type name as
                        // its type and "0" as its third argument. Its resource ids are turned into
                        // URI strings below.
                        InspirationModelBuilder modelBuilder = InspirationModel.newBuilder((String) entry.getKey(), GraphQLPromptType.A01.name(), "0");
                        ArgumentChecks.checkNotNull(modelBuilder.id = (String) entry.getKey(), "id");
                        modelBuilder.thumbnailUri = UriParser2.resourceUri(((PromptEffect) entry.getValue()).thumbnailResource).toString();
                        modelBuilder.fullUri = UriParser2.resourceUri(((PromptEffect) entry.getValue()).fullResource).toString();
                        modelBuilder.title = ((PromptEffect) entry.getValue()).title;
                        modelBuilder.description = ((PromptEffect) entry.getValue()).description;
                        promptBuilder.add(new InspirationModel(modelBuilder));
                    }
                    promptModels = promptBuilder.build();
                    promptCache.cachedModels = promptModels;
                }
                builder.addAll(promptModels);
                if (!immutableList.isEmpty()) {
                    int start;
                    if (InspirationModelUtils.isPlaceholder((InspirationModel) immutableList.get(0)))
                        start = 1;
                    else
                        start = 0;
                    // Starting at 1 skips the placeholder that was already added at the front of
                    // the builder.
                    for (int index = start; index < immutableList.size(); index++) {
                        PromptModelCache modelCache = (PromptModelCache) ServiceLocator.get(3, 18054, effectsManager.mCache);
                        InspirationModel inspirationModel = (InspirationModel) immutableList.get(index);
                        // Models that are already listed as prompts are skipped
                        if (!PromptModelCache.getEntries(modelCache).containsKey(inspirationModel.id))
                            builder.add(immutableList.get(index));
                    }

                }
                immutableList = builder.build();
            }
        } else if (CategoryUtils.isMediaCategory(categoryName)) {
            ToneModelHelper effectsModelHelper = (ToneModelHelper) ServiceLocator.get(1, 18087, controller.injector);
            InspirationEffectsModel effectsModel = ((ComposerModelImpl) composerModel).getEffectsModel();
            ImmutableList filteredModels = ToneModelHelper.filterAvailable(effectsModelHelper, effectsModel.currentModels, ComposerMediaUtil.getFirstMedia(((ComposerModelAccessor) composerModel).getAttachments()), effectsModel.getAvailableModels(), 0x7fffffff);
            // The result is returned directly, so the media-thumbnail step below never applies to
            // media categories.
            return ((InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector)).prependPlaceholder(filteredModels);
        } else {
            ComposerModel configuredModel = composerModel;
            // For the configured default category, the result is the placeholder followed by the
            // filtered configured models. If none pass the filter, an empty list is returned, with
            // no placeholder.
            if (categoryName.equals(configuredModel.getConfiguration().inspirationConfig.defaultCategory)) {
                ToneModelHelper defaultHelper = (ToneModelHelper) ServiceLocator.get(1, 18087, controller.injector);
                ImmutableList defaultModels = ToneModelHelper.filterAvailable(defaultHelper, configuredModel.getConfiguration().inspirationConfig.models, ComposerMediaUtil.getFirstMedia(((ComposerModelAccessor) composerModel).getAttachments()), ((ComposerModelImpl) composerModel).getEffectsModel().getAvailableModels(), 0x7fffffff);
                if (ListUtils.isNotEmpty(defaultModels)) {
                    ImmutableList.Builder defaultBuilder = new ImmutableList.Builder();
                    defaultBuilder.add(InspirationEffectsManager.createPlaceholderModel((InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector), InspirationEffectsManager.PLACEHOLDER_URI.toString()));
                    defaultBuilder.addAll(defaultModels);
                    return defaultBuilder.build();
                }
                return EmptyListHolder.EMPTY;
            }
            // Categories that match no other branch show only the placeholder model.
            immutableList = ((InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector)).prependPlaceholder(EmptyListHolder.EMPTY);
        }
        // When enabled, the leading placeholder may be swapped for one whose thumbnail is the
        // attached media.
        if (((ExposureGate) ServiceLocator.get(5, 18013, controller.injector)).isMediaThumbnailEnabled())
            immutableList = ((InspirationEffectsManager) ServiceLocator.get(7, 18178, controller.injector)).applyMediaThumbnail((ComposerModelAccessor) composerModel, immutableList);
        return immutableList;
    }
}

/*
 * Builds and adjusts inspiration effect models, with one instance per injector context. A
 * placeholder model, with maximal sortValue and a fixed res URI, is kept first in model lists by
 * prependPlaceholder and ensurePlaceholder. applyMediaThumbnail can swap it for one that shows the
 * attached media, and hasPlaceholderFirst tells the default one apart. createEffectsModel decides
 * which model is selected, createInitialEffectsModel seeds a fresh effects model through it, and
 * mergeModels puts new models ahead of existing ones. Services are looked up through the mCache
 * snapshot created in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ContextScoped
public final class InspirationEffectsManager {
	/**
	 * hasPlaceholderFirst compares thumbnails against this URI's string form, so placeholders
	 * given a media URI do not match.
	 */
	public static final Uri PLACEHOLDER_URI = new Uri.Builder().scheme("res").path(String.valueOf(2131234600)).build();
	/**
	 * This is shared by all callers and is only read or replaced while holding the class lock in
	 * getInstance.
	 */
	private static ContextScopedInjection sScopedCache;
	public ScopeSnapshot mCache;

	private InspirationEffectsManager(InjectorContext injectorContext) {
		this.mCache = new ScopeSnapshot(5, injectorContext);
	}

	/**
	 * The model list is first given a leading placeholder. The stored selection is ignored when
	 * the effects model's collected models have content but the non-empty current list has none by
	 * hasModels. A missing or placeholder selection falls back to a default model sourced
	 * "alpha_top". A selection found in the current list, or absent from the collected list, is
	 * kept with its category. Otherwise the current model at the selection's collected index is
	 * used if it exists and is enabled, and the default is used if not.
	 */
	public static final InspirationEffectsModelBuilder createEffectsModel(InspirationEffectsManager manager, ComposerModelAccessor accessor, ModelList modelList, ImmutableList candidateModels) {
		ModelList placeholderList = manager.ensurePlaceholder(modelList);
		ComposerModelImpl composerModelImpl = (ComposerModelImpl) accessor;
		InspirationEffectsModel effectsModel = composerModelImpl.getEffectsModel();
		boolean ignoreSource = false;
		ImmutableList collectedModels = ((ToneModelHelper) ServiceLocator.get(0, 18087, manager.mCache)).getCurrentModels(effectsModel);
		ToneModelHelper effectsModelHelper = (ToneModelHelper) ServiceLocator.getOrNull(18087, manager.mCache);
		List filteredModels = ToneModelHelper.filter(effectsModelHelper, candidateModels, (ComposerMedia) BucketFilterUtil.firstOrNull(accessor.getAttachments(), null), null, 0x7fffffff);
		ImmutableList currentModels = placeholderList.getModels();
		if (InspirationModelUtils.hasModels(collectedModels) && !currentModels.isEmpty()) {
			boolean currentHasModels = InspirationModelUtils.hasModels(currentModels);
			boolean noCurrentModels = false;
			if (!currentHasModels) {
				noCurrentModels = true;
			}
			ignoreSource = noCurrentModels;
		}
		InspirationModelWithSource modelWithSource = null;
		String sourceName = null;
		if (!ignoreSource) {
			modelWithSource = effectsModel.getModelWithSource();
		}
		InspirationModel selectedModel = null;
		if (modelWithSource == null || InspirationModelUtils.isPlaceholder(modelWithSource.getModel())) {
			selectedModel = effectsModelHelper.createDefaultModel((ComposerModel) accessor, placeholderList, !filteredModels.isEmpty());
			sourceName = "alpha_top";
		} else {
			boolean inCurrentModels = false;
			if (IndexUtils.indexOfId(currentModels, modelWithSource.getModel().id) != -1)
				inCurrentModels = true;
			if (inCurrentModels || IndexUtils.indexOfId(collectedModels, modelWithSource.getModel().id) == -1) {
				selectedModel = modelWithSource.getModel();
				sourceName = modelWithSource.category;
			} else {
				String modelId = modelWithSource.getModel().id;
				int position = IndexUtils.indexOfId(collectedModels, modelId);
				if (position < 0)
					throw new IllegalStateException(StringFormatter.format("Couldn't find id ", modelId, " in model"));
				// The same position is read in currentModels, so it must be below that list's size
				// and the model there must be enabled for the first attachment and capture mode.
				if (position < currentModels.size() && effectsModelHelper.isModelEnabled((InspirationModel) currentModels.get(position), (ComposerMedia) BucketFilterUtil.firstOrNull(accessor.getAttachments(), null), InspirationModelUtil.isPostCapture(composerModelImpl))) {
					selectedModel = (InspirationModel) currentModels.get(position);
					modelWithSource = effectsModel.getModelWithSource();
					sourceName = null;
					if (modelWithSource != null)
						sourceName = modelWithSource.category;
				} else {
					// filteredModels.isEmpty() ^ true equals !filteredModels.isEmpty(), so this
					// matches the default call above.
					selectedModel = effectsModelHelper.createDefaultModel((ComposerModel) accessor, placeholderList, filteredModels.isEmpty() ^ true);
					sourceName = "alpha_top";
				}
			}
		}
		InspirationModelWithSourceBuilder sourceBuilder = InspirationModelWithSource.newBuilder(sourceName, selectedModel);
		modelWithSource = new InspirationModelWithSource(sourceBuilder);
		InspirationEffectsModelBuilder effectsModelBuilder = InspirationEffectsModel.newBuilder(effectsModel);
		effectsModelBuilder.setInspirationModelWithSource(modelWithSource);
		((ToneModelHelper) ServiceLocator.get(0, 18087, manager.mCache)).setCurrentModels(effectsModelBuilder, currentModels);
		return effectsModelBuilder;
	}

	/**
	 * Double.MAX_VALUE as sortValue gives the placeholder the highest sort value. Its title comes
	 * from a string resource of the injected Context.
	 */
	public static final InspirationModel createPlaceholderModel(InspirationEffectsManager manager, String uri) {
		InspirationModelBuilder modelBuilder = InspirationModelUtils.create();
		modelBuilder.sortValue = Double.MAX_VALUE;
		modelBuilder.thumbnailUri = uri;
		modelBuilder.fullUri = uri;
		modelBuilder.title = ((Context) ServiceLocator.get(2, 41360, manager.mCache)).getString(2131826953);
		return new InspirationModel(modelBuilder);
	}

	/**
	 * Null or empty new models return the same instance. Otherwise the new models come first,
	 * followed by existing models whose ids are not among them. For example, existing [a, b, c]
	 * merged with [b, d] gives [b, d, a, c].
	 */
	public static ModelList mergeModels(ModelList modelList, ImmutableList immutableList) {
		if (immutableList == null || immutableList.isEmpty())
			return modelList;
		ArrayList remainingModels = new ArrayList();
		for (Iterator iterator = modelList.getModels().iterator(); iterator.hasNext(); ) {
			InspirationModel existingModel = (InspirationModel) iterator.next();
			boolean duplicate = false;
			for (Iterator newIterator = immutableList.iterator(); newIterator.hasNext(); ) {
				InspirationModel newModel = (InspirationModel) newIterator.next();
				if (newModel.id.equals(existingModel.id))
					duplicate = true;
			}
			if (!duplicate) {
				remainingModels.add(existingModel);
			}
		}

		ModelListBuilder modelListBuilder = new ModelListBuilder(modelList);
		ImmutableList.Builder builder = ImmutableList.builder();
		builder.addAll(immutableList);
		builder.addAll(remainingModels);
		modelListBuilder.setModels(builder.build());
		return new ModelList(modelListBuilder);
	}

	/**
	 * This is true only when the first model is a placeholder whose thumbnail equals the default
	 * URI. A placeholder carrying a media thumbnail yields false.
	 */
	public static boolean hasPlaceholderFirst(ImmutableList immutableList) {
		boolean result = false;
		if (!immutableList.isEmpty() && InspirationModelUtils.isPlaceholder((InspirationModel) immutableList.get(0)) && ((InspirationModel) immutableList.get(0)).thumbnailUri != null) {
			boolean matchesPlaceholder = ((InspirationModel) immutableList.get(0)).thumbnailUri.equals(PLACEHOLDER_URI.toString());
			result = false;
			if (matchesPlaceholder)
				result = true;
		}
		return result;
	}

	/**
	 * There is one instance per injector context: it is created only when enter reports a new
	 * scope, and release always runs in the finally block.
	 */
	public static final InspirationEffectsManager getInstance(InjectorContext injectorContext) {
		synchronized (InspirationEffectsManager.class) {
			ContextScopedInjection scopedInjection = sScopedCache = ContextScopedInjection.obtain(sScopedCache);
			InspirationEffectsManager instance;
			try {
				if (scopedInjection.enter(injectorContext)) {
					injectorContext = (InjectorContext) sScopedCache.getScopeAwareInjector();
					sScopedCache.value = new InspirationEffectsManager(injectorContext);
				}
				instance = (InspirationEffectsManager) sScopedCache.value;
			} finally {
				sScopedCache.release();
			}
			return instance;
		}
	}

	/**
	 * The effects model starts from an empty list at page 0, which createEffectsModel turns into a
	 * placeholder-only list, and a placeholder as the only alternate model. A pre-capture model is
	 * set only when the configuration's preCaptureSelected is false. Seen-effect ids are parsed
	 * from shared preferences with a null default.
	 */
	public final InspirationEffectsModel createInitialEffectsModel(ComposerModel composerModel) {
		boolean preCaptureSelected = composerModel.getConfiguration().inspirationConfig.preCaptureSelected;
		ComposerModelAccessor composerModelAccessor = (ComposerModelAccessor) composerModel;
		ModelListBuilder modelListBuilder = new ModelListBuilder();
		modelListBuilder.pageIndex = 0;
		ImmutableList emptyList = EmptyListHolder.EMPTY;
		modelListBuilder.setModels(emptyList);
		InspirationEffectsModelBuilder effectsModelBuilder = createEffectsModel(this, composerModelAccessor, new ModelList(modelListBuilder), emptyList);
		((ToneModelHelper) ServiceLocator.get(0, 18087, mCache)).setAlternateModels(effectsModelBuilder, ImmutableList.of(createPlaceholderModel(this, PLACEHOLDER_URI.toString())));
		if (!preCaptureSelected) {
			ArgumentChecks.checkNotNull(effectsModelBuilder.selectedPreCaptureModel = PreCaptureModelFactory.create(), "selectedPreCaptureModel");
			effectsModelBuilder.setFields.add("selectedPreCaptureModel");
		}
		ArgumentChecks.checkNotNull(effectsModelBuilder.effectIds = ImmutableList.copyOf(SeenEffectsParser.parse(((FbSharedPreferences) ServiceLocator.get(1, 25872, mCache)).getString(PreferenceKeys.lastSeenNewEffectsKey, null))), "seenNewEffectIds");
		return effectsModelBuilder.build();
	}

	/**
	 * A new ModelList is built only when prependPlaceholder added an entry. Otherwise the same
	 * instance is returned.
	 */
	public final ModelList ensurePlaceholder(ModelList modelList) {
		ImmutableList models = modelList.getModels();
		ImmutableList withPlaceholder = prependPlaceholder(models);
		if (withPlaceholder.size() != models.size()) {
			ModelListBuilder modelListBuilder = new ModelListBuilder(modelList);
			modelListBuilder.setModels(withPlaceholder);
			modelList = new ModelList(modelListBuilder);
		}
		return modelList;
	}

	public final ImmutableList applyMediaThumbnail(ComposerModelAccessor composerModelAccessor, ImmutableList immutableList) {
		ImmutableList.Builder builder = ImmutableList.builder();
		ComposerMedia composerMedia = ComposerMediaUtils.getMedia(composerModelAccessor);
		// The swap needs a placeholder first, attached media with a media item, and the gate
		// enabled. In any other case the input list is returned unchanged.
		if (!immutableList.isEmpty() && InspirationModelUtils.isPlaceholder((InspirationModel) immutableList.get(0)) && composerMedia != null && composerMedia.mediaItem != null && ((ExposureGate) ServiceLocator.get(4, 18013, mCache)).isMediaThumbnailEnabled()) {
			builder.add(createPlaceholderModel(this, composerMedia.mediaItem.getUri().toString()));
			if (immutableList.size() > 1)
				builder.addAll(immutableList.subList(1, immutableList.size()));
			immutableList = builder.build();
		}
		return immutableList;
	}

	/**
	 * An empty list becomes [placeholder]. A list that already starts with a placeholder is
	 * returned as is, so repeated calls never add a second one.
	 */
	public final ImmutableList prependPlaceholder(ImmutableList immutableList) {
		if (immutableList.isEmpty() || !InspirationModelUtils.isPlaceholder((InspirationModel) immutableList.get(0))) {
			ImmutableList.Builder builder = ImmutableList.builder();
			builder.add(createPlaceholderModel(this, PLACEHOLDER_URI.toString()));
			builder.addAll(immutableList);
			immutableList = builder.build();
		}
		return immutableList;
	}
}

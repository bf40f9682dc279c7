/*
 * Bundles what one category's entry in the effects section works with. It holds the category and
 * the logger, the media and preview binders and the loader. It also holds the item factory, the
 * runtime, its context and a predicate marking the selected model. All are fixed at construction,
 * and the only object the entry makes itself is its model list supplier.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeBase;
import com.google.common.base.Predicate;

/**
 * The entry of one category in the effects section, with what it binds and loads its effects with.
 */
public final class EffectsSectionEntry implements EffectsSectionItem {
    public final APAProviderShapeBase providerShape;
    public final EffectsCategory category;
    public final InspirationLogger2 logger;
    public final EffectsMediaBinder mediaBinder;
    public final EffectsLoader loader;
    public final EffectsPreviewBinder previewBinder;
    /**
     * Decides which model shows as selected. The one from
     * EffectsSectionController.createPredicate, for example, is true only for the model whose id
     * equals the composer's applied model.
     */
    public final Predicate selectedPredicate;
    public final EffectsItemFactory itemFactory;
    public final EffectsRuntime runtime;
    public final EffectsEntryContext entryContext;
    /** Supplies the models this entry shows. */
    public final ModelListSupplier modelListSupplier;

    public EffectsSectionEntry(APAProviderShapeBase providerShape, EffectsCategory category, InspirationLogger2 logger, EffectsMediaBinder mediaBinder, EffectsLoader loader, EffectsPreviewBinder previewBinder, Predicate selectedPredicate, EffectsItemFactory itemFactory, EffectsRuntime runtime, EffectsEntryContext entryContext) {
        this.providerShape = providerShape;
        this.category = category;
        this.logger = logger;
        this.mediaBinder = mediaBinder;
        this.loader = loader;
        this.previewBinder = previewBinder;
        this.selectedPredicate = selectedPredicate;
        this.itemFactory = itemFactory;
        this.runtime = runtime;
        this.entryContext = entryContext;
        // Made last, so every field is already set when this entry is handed to the provider.
        this.modelListSupplier = new EffectsModelListProvider(this);
    }
}

package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The effects section of the camera tray: its categories, one entry per category, the pager over
 * them and whether the categories could be loaded.
 */
public final class EffectsSectionController {
    /** The key the composer's model editor is reached by for this section. */
    public static final Logger3 modelEditorKey = Logger3.forClass(EffectsSectionController.class);

    public final ScopeSnapshot injector;
    public final WeakReference composerHolder;
    public final APAProviderShapeBase providerShape;
    public final InspirationLogger2 inspirationLogger;
    public final EffectsSharedState sharedState;
    /** Entries by category name, kept across category results. */
    public final Map controllerCache = new HashMap();
    public EffectsPager pager;
    public EffectsItemFactory factory;
    public ImmutableList categories = ImmutableList.of();
    public ImmutableList headerList = ImmutableList.of();
    public ImmutableList entries = ImmutableList.of();
    /** What the section shows now: the header followed by the visible entries. */
    public ImmutableList items = ImmutableList.of();
    public boolean needsRefresh;
    public EffectsCategory pendingCategory;
    /** Whether the cached and the fetched categories are available. */
    public Integer primaryType;
    public Integer secondaryType;
    public boolean fromServer;
    /** Told whenever the section's state changes. */
    public Runnable updateListener;

    public EffectsSectionController(InjectorLike injector, WeakReference composerHolder, APAProviderShapeBase providerShape, InspirationLogger2 inspirationLogger, EffectsPager pager) {
        this.injector = new ScopeSnapshot(4, injector);
        this.composerHolder = composerHolder;
        this.providerShape = providerShape;
        this.inspirationLogger = inspirationLogger;
        this.pager = pager;
        this.sharedState = new EffectsSharedState(this);
    }

    /** True for the model the composer applies now. */
    public static Predicate createPredicate(final EffectsSectionController controller) {
        return new Predicate() {
            @Override
            public boolean apply(Object input) {
                Object host = controller.composerHolder.get();
                if (!(input instanceof InspirationModel) || host == null) {
                    return false;
                }
                InspirationEffectsModel effectsModel = ((ComposerModelImpl) ((ComposerHost2) host).getComposerModel()).getEffectsModel();
                InspirationModelWithSource applied = effectsModel == null ? null : effectsModel.getModelWithSource();
                InspirationModel model = applied == null ? null : applied.getModel();
                return model != null && model.id != null && model.id.equals(((InspirationModel) input).id);
            }
        };
    }

    /** The entries of the categories the tray shows for composerModel, in order. */
    public static ImmutableList getVisibleModels(EffectsSectionController controller, ComposerModel composerModel) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : CategoryIndexUtil.visibleList(controller.categories, composerModel)) {
            Object entry = controller.controllerCache.get(((EffectsCategory) item).name);
            if (entry != null) {
                builder.add(entry);
            }
        }
        return builder.build();
    }

    /** The category the tray has selected, else the first category; null without categories. */
    public static String getDefaultCategoryName(EffectsSectionController controller) {
        Object host = controller.composerHolder.get();
        if (host != null) {
            InspirationBottomTrayState trayState = ((ComposerModelImpl) ((ComposerHost2) host).getComposerModel()).getBottomTrayState();
            if (trayState != null && trayState.selectedCategory != null) {
                return trayState.selectedCategory;
            }
        }
        return controller.categories.isEmpty() ? null : ((EffectsCategory) controller.categories.get(0)).name;
    }

    public static void refreshViews(EffectsSectionController controller) {
        if (controller.pager != null) {
            controller.pager.refresh();
        }
    }

    /** Shows the header followed by visibleEntries; notify tells the listener at once. */
    public final void updateCategories(ImmutableList visibleEntries, ImmutableList headers, boolean notify) {
        this.items = ImmutableList.builder().addAll(headers).addAll(visibleEntries).build();
        if (notify) {
            notifyUpdated();
        }
    }

    public final void notifyUpdated() {
        if (this.updateListener != null) {
            this.updateListener.run();
        }
    }
}

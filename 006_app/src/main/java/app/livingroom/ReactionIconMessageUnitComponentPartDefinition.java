/*
 * Renders a message row for a unit component. The primary text goes to the message text view, an
 * optional icon URI goes to titleBinder, and an optional action goes to the row. isEligible
 * requires non-empty primary text, which bindPart reads without a null check. bindView hides the
 * overflow tap area on every bind, whatever state the view arrives in. Instances come from
 * getInstance, which stores them in the static scopeCache under a class-wide lock.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

/**
 * Renders a message row for a unit component, with an optional icon and action.
 * The overflow tap area is hidden.
 */
@ContextScoped
public final class ReactionIconMessageUnitComponentPartDefinition
        extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType =
            LayoutViewFactory.ofLayout(2132215670);

    private final ReactionInfoRowScopeProvider titleBinder;
    private final SimpleTextPartDefinition buttonBinder;
    private final ActionPartDefinition rowBinder;

    /**
     * Private, so instances are built only through getInstance.
     */
    private ReactionIconMessageUnitComponentPartDefinition(
            final ActionPartDefinition rowBinder,
            final ReactionInfoRowScopeProvider titleBinder,
            final SimpleTextPartDefinition buttonBinder) {
        this.rowBinder = rowBinder;
        this.titleBinder = titleBinder;
        this.buttonBinder = buttonBinder;
    }

    @Override
    public final void bindView(
            Object model,
            Object convertModel,
            ComponentContext3 context,
            View view) {
        ((CustomFrameLayout)view).findViewById(R.id.reaction_unit_message_overflow_tap_area)
                .setVisibility(View.GONE);
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {
        final ReactionUnitComponentNode convertedModel = (ReactionUnitComponentNode) convertModel;

        final Object unitComponent = convertedModel.model;
        String text = UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent).getText();
        sink.bindToView(R.id.reaction_unit_message_text, buttonBinder, text);

        final Object titleUnit = UnitComponentModels.getIcon((PrivacyOptionSource) unitComponent);
        if (titleUnit != null) {
            // An icon whose URI is null or empty leaves titleBinder unbound.
            String headerText = GSTModelShape1S0000000.readUri((PrivacyOptionSource) titleUnit);
            if (!Strings.isNullOrEmpty(headerText)) {
                sink.bind(titleBinder, headerText);
            }
        }

        final GSTModelShape1S0000000 action =
                UnitComponentModels.getAction((PrivacyOptionSource) unitComponent);
        if (action != null) {
            // This ActionModel carries no text, unlike the one built by the article part.
            sink.bind(rowBinder,
                    new ActionModel(
                            action,
                            convertedModel.unitType, convertedModel.unitId));
        }
        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        final Object unitComponent = ((ReactionUnitComponentNode) convertModel).model;
        final GSTModelShape3S0000000 text =
                UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent);
        return text != null && !Strings.isNullOrEmpty(text.getText());
    }

    private static ContextScopedInjection scopeCache;

    public static final ReactionIconMessageUnitComponentPartDefinition getInstance(
            InjectorLike injector) {
        // The class lock serialises every use of the static scopeCache, which is reassigned and
        // used across the whole obtain, enter and release sequence.
        synchronized (ReactionIconMessageUnitComponentPartDefinition.class) {
            scopeCache = ContextScopedInjection.obtain(scopeCache);
            try {
                // A new instance is built from dependencies of the scope-aware injector only when
                // enter returns true. Otherwise the value already stored in scopeCache is
                // returned.
                if (scopeCache.enter((InjectorContext) injector)) {
                    InjectorLike injector2 = (InjectorLike) scopeCache.getScopeAwareInjector();
                    scopeCache.value = new ReactionIconMessageUnitComponentPartDefinition(
                            ActionPartDefinition.getInstance(injector2),
                            ReactionInfoRowScopeProvider.getInstance((InjectorContext) injector2),
                            SimpleTextPartDefinition.getInstance(injector2));
                }
                return (ReactionIconMessageUnitComponentPartDefinition) scopeCache.value;
            } finally {
                // release runs in finally, so each obtain is paired with a release even when
                // construction throws.
                scopeCache.release();
            }
        }
    }
}

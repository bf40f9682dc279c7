/*
 * Renders a story card's footer as two parts obtained from injected providers. getInstance keeps
 * one instance per injection scope and wires both providers from the scope-aware injector.
 * canHandle reads the A8g(9) list under A8R(1328) of the card's BEJ() shape. It rejects the card
 * when that list is absent or empty, or when any item lacks text. renderPart starts a
 * MultiRowPartBinder with the leading part and adds the trailing part, both bound to the same
 * card.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

import java.util.Iterator;

@ContextScoped
public final class ReactionStoryFooterSelectorPartDefinition extends BaseMultiRowGroupPartDefinition {

    public static ContextScopedInjection scopedInstance;
    private final ManagedProvider leadingPartProvider;
    private final ManagedProvider trailingPartProvider;

    private ReactionStoryFooterSelectorPartDefinition(ManagedProvider leadingPartProvider, ManagedProvider trailingPartProvider) {
        this.leadingPartProvider = leadingPartProvider;
        this.trailingPartProvider = trailingPartProvider;
    }

    // One instance per injection scope
    public static ReactionStoryFooterSelectorPartDefinition getInstance(InjectorLike injector) {
        // Locking on the class makes obtaining, entering and releasing the shared scopedInstance
        // one step, so concurrent calls cannot interleave on it.
        synchronized (ReactionStoryFooterSelectorPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);

            Object instance;
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopedInstance.getScopeAwareInjector();
                    // The providers themselves are stored, and get() is called on them at each
                    // render.
                    scopedInstance.value = new ReactionStoryFooterSelectorPartDefinition(ProviderFactory.getProvider(16760, scopeInjector), ProviderFactory.getProvider(16759, scopeInjector));
                }

                instance = scopedInstance.value;
            } finally {
                // Being in finally, release runs even if construction throws.
                scopedInstance.release();
            }

            return (ReactionStoryFooterSelectorPartDefinition) instance;
        }
    }

    // Handled only when every footer item carries a non-empty text
    @Override
    public boolean canHandle(Object model) {
        ReactionCardNode node = (ReactionCardNode) model;
        // A null A8R(1328) or an empty item list returns false before any item is looked at.
        if (node.BEJ().A8R(1328) != null && !node.BEJ().A8R(1328).A8g(9).isEmpty()) {
            boolean hasMissingText = false;
            Iterator iterator = ((ImmutableList) node.BEJ().A8R(1328).A8g(9)).iterator();

            while (iterator.hasNext()) {
                GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iterator.next();
                // An item fails when A68(1) is null or its text is null or empty. Example: with
                // three items where the second has empty text, the loop stops at the second and
                // canHandle returns false.
                if (item.A68(1) == null || Strings.isNullOrEmpty(((TextModel) item.A68(1)).getText())) {
                    hasMissingText = true;
                    break;
                }
            }

            return !hasMissingText;
        } else {
            return false;
        }
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        ReactionCardNode node = (ReactionCardNode) model;
        // The leading part is bound first and the trailing part is added after it on the same
        // binder.
        MultiRowPartBinder binder = MultiRowPartBinder.createForPart(host, (ComponentPartDefinitionBase) this.leadingPartProvider.get(), node);
        binder.addPart((ComponentPartDefinitionBase) this.trailingPartProvider.get(), node);
        return null;
    }
}

/*
 * A feed part definition that wraps a story's FeedProps in a FunFactSelectorComponent, which picks
 * among the fun fact variants at layout time. getInstance keeps one instance per injection scope.
 * isEligible reuses the selector's own shouldRender check, so the part is accepted only when some
 * variant applies. createComponent and createComponentInstance build the component the same way
 * and ignore their environment argument.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class FunFactComponentSelectorPartDefinition extends ComponentPartDefinition {
    private static ContextScopedInjection scopeHolder;
    public static final String  __redex_internal_original_name = "com.facebook.feedplugins.profile.funfacts.question.FeedFunFactComponentSelectorPartDefinition";

    private FunFactComponentSelectorPartDefinition(Context context) {
        super(context);
    }



    public final static FunFactComponentSelectorPartDefinition
    getInstance(InjectorContext lp) {
        // Locking on the class serialises use of the shared static scopeHolder. When enter reports
        // that this scope needs an instance, one is built from the scope-aware injector's Android
        // context and stored in scopeHolder.value; otherwise the stored value is returned. The
        // release in finally runs even if construction throws.
        synchronized (FunFactComponentSelectorPartDefinition.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder =
                    ContextScopedInjection.obtain(scopeHolder);
            try {
                if (contextScopedInjection.enter(lp)) {
                    InjectorContext lp1 = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new FunFactComponentSelectorPartDefinition(ContextProvider.get(lp1));
                }
                return (FunFactComponentSelectorPartDefinition) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }

    @Override
    public final Component createComponent(ComponentContext i, Object obj, ComponentEnvironment partEnvironment) {
        FeedProps mPreviousProps = (FeedProps) obj;
        FunFactSelectorComponent funFactSelectorComponent = new FunFactSelectorComponent();
        Component parentComponent = i.parentComponent;
        // Without a parent component, the owner key is left unset. Otherwise it is tied to the
        // parent's global key so the child is keyed under its place in the tree.
        if (parentComponent != null) {
            funFactSelectorComponent.ownerGlobalKey = parentComponent.globalKey;
        }

        funFactSelectorComponent.storyProps = mPreviousProps;
        return funFactSelectorComponent;
    }


    @Override
    public final Component createComponentInstance(ComponentContext i, Object obj, ActionCallback4 environment) {
        FeedProps mPreviousProps = (FeedProps) obj;
        FunFactSelectorComponent funFactSelectorComponent = new FunFactSelectorComponent();
        Component parentComponent = i.parentComponent;
        if (parentComponent != null) {
            funFactSelectorComponent.ownerGlobalKey = parentComponent.globalKey;
        }

        funFactSelectorComponent.storyProps = mPreviousProps;
        return funFactSelectorComponent;
    }

    @Override
    public final boolean isEligible(Object obj) {
        // The cast requires FeedProps whose feed unit is a GraphQLStory, since shouldRender casts
        // it again.
        return FunFactSelectorComponent.shouldRender((FeedProps) obj);
    }
}

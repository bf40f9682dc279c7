/*
 * A feed part definition that wraps a story's FeedProps and its FeedEnvironment in a
 * FunFactMultiplayerSwipeCardsComponent built with the context's Android context. getInstance
 * keeps one instance per injection scope, created from the scope's Android context.
 * createComponent and createComponentInstance do the same work, each casting its environment
 * argument to FeedEnvironment. isEligible accepts every input.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class FunFactMultiplayerSwipeCardsPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.FunFactMultiplayerSwipeCardsRootPartDefinition";

    private FunFactMultiplayerSwipeCardsPartDefinition(Context context) {
        super(context, "FunFactMultiplayerSwipeCardsRootPartDefinition");
    }

    private static ContextScopedInjection scopeHolder;

    public static final FunFactMultiplayerSwipeCardsPartDefinition
    getInstance(InjectorContext lp) {
        // Locking on the class guards the shared static scopeHolder. A new instance is built and
        // stored only when enter reports the scope needs one; otherwise the stored value is
        // returned. release runs in finally, so the holder is released even if construction fails.
        synchronized (FunFactMultiplayerSwipeCardsPartDefinition.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder =
                    ContextScopedInjection.obtain(scopeHolder);
            try {
                if (contextScopedInjection.enter(lp)) {
                    InjectorContext lp1 = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new FunFactMultiplayerSwipeCardsPartDefinition(ContextProvider.get(lp1));
                }
                return (FunFactMultiplayerSwipeCardsPartDefinition) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }


    @Override
    public final Component createComponentInstance(ComponentContext i, Object obj, ActionCallback4 environment) {
        FeedProps storyProps =  (FeedProps) obj;
        // The environment must be a FeedEnvironment, or this cast throws ClassCastException. It
        // becomes the component's story delegate next to the props.
        FeedEnvironment storyDelegate = (FeedEnvironment) environment;
        FunFactMultiplayerSwipeCardsComponent component = new FunFactMultiplayerSwipeCardsComponent(i.androidContext);
        Component parent = i.parentComponent;
        // The owner key links the component to its parent's global key, and stays unset when there
        // is no parent.
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }

        component.storyProps = storyProps;
        component.storyDelegate = storyDelegate;
        return component;
    }



    @Override
    public final Component createComponent(ComponentContext i, Object obj, ComponentEnvironment partEnvironment) {
        FeedProps storyProps = (FeedProps) obj;
        // Same cast rule as in createComponentInstance: partEnvironment must be a FeedEnvironment.
        FeedEnvironment storyDelegate =  (FeedEnvironment) partEnvironment;
        FunFactMultiplayerSwipeCardsComponent component = new FunFactMultiplayerSwipeCardsComponent(i.androidContext);
        Component parent = i.parentComponent;
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.storyProps = storyProps;
        component.storyDelegate = storyDelegate;
        return component;
    }

    @Override
    public final boolean isEligible(Object obj) {
        // No condition is checked, so props without any fun fact data are eligible too.
        return true;
    }
}

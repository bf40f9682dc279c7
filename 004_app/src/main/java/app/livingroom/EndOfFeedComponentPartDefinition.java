/*
 * Supplies EndOfFeedComponent instances to a feed through a part definition scoped per context.
 * getInstance hands out the definition for the injector's scope while holding the class lock and a
 * static holder. Both factory methods build a fresh EndOfFeedComponent owned by the current
 * parent. isEligible accepts every item, so this part never filters its input.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class EndOfFeedComponentPartDefinition extends ComponentPartDefinition  {
    /**
     * Static holder reused across getInstance calls; it is only read or replaced while the class
     * lock is held.
     */
    private static ContextScopedInjection holder;

    private EndOfFeedComponentPartDefinition(final Context context) {
        super(context, "EndOfFeedComponentPartDefinition");
    }

    // Returns the instance scoped to the injector's context, creating it on first use.
    public static final EndOfFeedComponentPartDefinition getInstance(final InjectorLike injectorLike) {
        synchronized (EndOfFeedComponentPartDefinition.class) {
            final ContextScopedInjection scopedHolder = holder = ContextScopedInjection.obtain(holder);
            final ContextScopedInjection current;
            final EndOfFeedComponentPartDefinition instance;
            try {
                // The definition is constructed only when enter reports true, and the private
                // constructor makes this the only way to create one.
                if (scopedHolder.enter(injectorLike)) {
                    final InjectorLike scopeInjector = (InjectorLike) holder.getInjector();
                    holder.instance = new EndOfFeedComponentPartDefinition(ContextProvider.getContext(scopeInjector));
                }
                current = holder;
                instance = (EndOfFeedComponentPartDefinition) current.instance;
            } catch (Throwable e) {
                holder.release();
                throw e;
            }
            current.release();
            return instance;
        }
    }

    @Override
    public final Component createComponent(final ComponentContext context, final Object a, final ComponentEnvironment c2) {
        final Component component = new EndOfFeedComponent();
        final Component parent = context.parentComponent;
        // Without a parent component the owner key stays unset. createComponentInstance below
        // builds the same result the same way.
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        return component;
    }

    @Override
    public final Component createComponentInstance(final ComponentContext context, final Object a, final ActionCallback4 component2) {
        final Component component = new EndOfFeedComponent();
        final Component parent = context.parentComponent;
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        return component;
    }

    @Override
    public final boolean isEligible(final Object o) {
        return true;
    }
}

/*
 * Feed part definition that turns each FeedProps into a ProfileFramePromptComponent keyed by its
 * feed unit. Both component-factory overrides cast the item to FeedProps and delegate to one
 * private builder. isEligible accepts every item, and getInstance keeps one definition per
 * injection context under a class lock.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ProfileFramePromptComponentPartDefinition
        extends ComponentPartDefinition
{
    private static ContextScopedInjection instanceCache = null;
    public static final String __redex_internal_original_name = "com.facebook.feedprompts.ui.profileframes.ProfileFramePromptComponentPartDefinition";

    /**
     * Sets the owner key from the current scope, stores the props and keys the component by its
     * feed unit. For example, an item with no unit or a null key emits a Component:NullKeySet
     * error and is keyed "null".
     */
    private static final Component createComponent(ComponentContext componentcontext, FeedProps feedprops)
    {
        ProfileFramePromptComponent profileframepromptcomponent = new ProfileFramePromptComponent(componentcontext.androidContext);
        Component component = componentcontext.componentScope;
        if (component != null)
        {
            ((Component) (profileframepromptcomponent)).ownerGlobalKey = component.globalKey;
        }
        profileframepromptcomponent.feedUnitHolder = feedprops;
        String s;
        // feedprops must be non-null, and its item is cast to FeedUnit, so an item of another type
        // throws a ClassCastException.
        if (feedprops.item != null)
        {
            s = FeedUnitHelper2.getKey((FeedUnit)feedprops.item);
        }
        else
        {
            s = null;
        }
        if (s == null)
        {
            // The message names the scope component's simple name, or "unknown component" when
            // there is no scope.
            s = StringUtil2.concat("Setting a null key from ", component != null ? component.getSimpleName() : "unknown component", " which is usually a mistake! If it is not, explicitly set the String 'null'");
            ComponentsReporter.emitMessage(VisibilityState2.LEVEL_ERROR, "Component:NullKeySet", s);
            // The literal "null" string means setKey is never handed a null key.
            s = "null";
        }
        ((Component) (profileframepromptcomponent)).setKey(s);
        return profileframepromptcomponent;
    }

    public static final ProfileFramePromptComponentPartDefinition getInstance(InjectorContext injectorcontext)
    {
        ProfileFramePromptComponentPartDefinition profileframepromptcomponentpartdefinition;
        synchronized (ProfileFramePromptComponentPartDefinition.class)
        {
            // When enter returns true, the definition is built from the scope-aware injector's
            // Context; release runs whether or not construction throws.
            instanceCache = ContextScopedInjection.obtain(instanceCache);
            try
            {
                if (instanceCache.enter(injectorcontext))
                {
                    InjectorContext injectorcontext1 = (InjectorContext)instanceCache.getScopeAwareInjector();
                    instanceCache.value = new ProfileFramePromptComponentPartDefinition(ContextProvider.getContext(injectorcontext1));
                }
                profileframepromptcomponentpartdefinition = (ProfileFramePromptComponentPartDefinition)instanceCache.value;
            }
            catch (Throwable throwable)
            {
                instanceCache.release();
                throw throwable;
            }
            instanceCache.release();
        }
        return profileframepromptcomponentpartdefinition;
    }

    @Override
    public final Component createComponent(ComponentContext componentcontext, Object obj, ComponentEnvironment componentenvironment)
    {
        // Casts obj to FeedProps; the environment argument is not used.
        return createComponent(componentcontext, (FeedProps)obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentcontext, Object obj, ActionCallback4 actioncallback)
    {
        // Takes the same path as createComponent; the callback is not used.
        return createComponent(componentcontext, (FeedProps)obj);
    }

    @Override
    public final boolean isEligible(Object obj)
    {
        // No item is rejected.
        return true;
    }

    private ProfileFramePromptComponentPartDefinition(Context context)
    {
        super(context);
    }
}

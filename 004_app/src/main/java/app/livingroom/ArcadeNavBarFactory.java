/*
 * Creates nav bar components under a parent Litho context. createArcadeNavBar builds an
 * ArcadeNavBarComponent, copies the caller's flags into its props and can give it a unique key
 * from a per-factory counter. createTransitionComponent wraps an optional payload in a
 * TransitionComponent with a transition handler. Both copy the context owner's key into parentKey
 * when an owner exists.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class ArcadeNavBarFactory {
    /**
     * Incremented before use, so keys start at ArcadeNavBar_1. The count is shared by every keyed
     * call on this factory instance.
     */
    public int keyCounter = 0;

    /**
     * Both branches build the same component; payload is set only when obj is non-null.
     */
    public static Component createTransitionComponent(ComponentContext componentContext, Object obj, EventHandler eventHandler) {
        TransitionComponent transitionComponent;
        if (obj != null) {
            transitionComponent = new TransitionComponent();
            Component component = componentContext.owner;
            if (component != null) {
                transitionComponent.parentKey = component.key;
            }
            transitionComponent.payload = obj;
        } else {
            transitionComponent = new TransitionComponent();
            Component component2 = componentContext.owner;
            if (component2 != null) {
                transitionComponent.parentKey = component2.key;
            }
        }
        Component.builderFor(transitionComponent).setTransitionHandler(eventHandler);
        return transitionComponent;
    }

    /**
     * z becomes isCompact, z2 isGameIconHidden, obj gameId, i badgeOffset, z3 isRunning, and z4
     * decides whether a key is set. title and gameIconSource are not set here.
     */
    public final Component createArcadeNavBar(ComponentContext componentContext, boolean z, boolean z2, Object obj, int i, boolean z3, ArcadeNavBarListener gameInfo, boolean z4) {
        Component arcadeNavBarComponent = new ArcadeNavBarComponent(componentContext.androidContext);
        Component component = componentContext.owner;
        if (component != null) {
            arcadeNavBarComponent.parentKey = component.key;
        }
        // Keys are unique within one factory; for example, the third keyed call yields
        // ArcadeNavBar_3.
        if (z4) {
            String str = "ArcadeNavBar_";
            int i2 = this.keyCounter + 1;
            this.keyCounter = i2;
            String valueOf = String.valueOf(i2);
            String concat = StringUtil2.concat(str, valueOf);
            // If concatenation yields null, an error is reported and the literal string null
            // becomes the key.
            if (concat == null) {
                String message = StringUtil2.join("Setting a null key from ", component != null ? component.getDebugName() : "unknown component",
                        " which is usually a mistake! If it is not, explicitly set the String 'null'");
                ComponentsReporter.emitMessage(VisibilityState2.ERROR, "Component:NullKeySet", message);
                concat = "null";
            }
            arcadeNavBarComponent.setKey(concat);
        }
        ArcadeNavBarComponent arcadeNavBarComponent2 = (ArcadeNavBarComponent) arcadeNavBarComponent;
        arcadeNavBarComponent2.gameInfo = gameInfo;
        arcadeNavBarComponent2.isCompact = Boolean.valueOf(z);
        arcadeNavBarComponent2.isGameIconHidden = z2;
        arcadeNavBarComponent2.gameId = obj;
        arcadeNavBarComponent2.badgeOffset = i;
        arcadeNavBarComponent2.isRunning = Boolean.valueOf(z3);
        return arcadeNavBarComponent;
    }
}

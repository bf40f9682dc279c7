package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a fired interstitial trigger to the NUX of a class (binding 16503, which also shows nux
 * tooltips): the NUX, made once by its static create, shows itself on the anchor when the trigger
 * is one of its own.
 */
public final class TriggerDispatcher extends NuxTooltipHelper {
    private final InjectorLike injector;
    private final Map<Class, Object> controllers = new ConcurrentHashMap<>();

    public TriggerDispatcher(InjectorLike injector) {
        super(injector);
        this.injector = injector;
    }

    public final void dispatch(InterstitialTrigger trigger, Class controllerClass, String source, Object anchor) {
        Object controller = controllerFor(controllerClass);
        if (controller instanceof InterstitialController && controller instanceof NuxSpec
                && ((InterstitialController) controller).getTriggers().contains(trigger)) {
            ((NuxSpec) controller).onTriggered(ContextProvider.getAppContext(this.injector), trigger, anchor);
        }
    }

    private Object controllerFor(Class controllerClass) {
        Object controller = this.controllers.get(controllerClass);
        if (controller == null) {
            for (Method method : controllerClass.getMethods()) {
                boolean takesInjector = method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(this.injector);
                // A NUX that needs nothing is made by a create without parameters.
                if (method.getName().equals("create") && Modifier.isStatic(method.getModifiers())
                        && (takesInjector || method.getParameterTypes().length == 0)) {
                    try {
                        controller = takesInjector ? method.invoke(null, this.injector) : method.invoke(null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Can't make the NUX " + controllerClass.getName(), e);
                    }
                    this.controllers.put(controllerClass, controller);
                    break;
                }
            }
        }
        return controller;
    }
}

/*
 * Supplies a TransitionFactory. All ten default methods are aliases that return getController(),
 * so an implementation needs to define only that one method, and every alias returns whatever it
 * returns.
 */
package app.livingroom;

public interface ControllerSupplier {
    /**
     * If an implementation overrides an alias separately, that alias stops matching the others,
     * which still route here.
     */
    TransitionFactory getController();

    default TransitionFactory getStateFactory() {
        return getController();
    }

    default TransitionFactory getSession() {
        return getController();
    }

    default TransitionFactory getControllers() {
        return getController();
    }

    default TransitionFactory getControllerProvider() {
        return getController();
    }

    default TransitionFactory getEditorProvider() {
        return getController();
    }

    default TransitionFactory getControllerRegistry() {
        return getController();
    }

    default TransitionFactory getControllerMap() {
        return getController();
    }

    default TransitionFactory getEditors() {
        return getController();
    }

    default TransitionFactory getEditorFactory() {
        return getController();
    }

    default TransitionFactory getStateManager() {
        return getController();
    }
}

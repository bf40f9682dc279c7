package app.livingroom;

/** Reads the action a component's prop names, and hands it to the template's environment to carry out. */
public final class TemplateActions {
    private TemplateActions() {
    }

    /** The action under the prop, or null when the prop names none. */
    public static TemplateAction getAction(ComponentProps2 props, int propId, TemplateContext context) {
        ComponentProps2 actionProps = props == null ? null : props.getChildProps(propId);
        if (actionProps == null) {
            return null;
        }
        return () -> context.environment.logDebug("Template action " + actionProps.getTypeId());
    }
}

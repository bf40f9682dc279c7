package app.livingroom;

/** An action a native template names for a component, carried out when the component is used. */
public interface TemplateAction {
    void execute();
}

package app.livingroom;

/**
 * Hands out the native template stored under a template id, for the models that name it to be
 * parsed against; null when no template with that id is at hand.
 */
public interface TemplateProvider {
    Object getTemplate(String templateId);
}

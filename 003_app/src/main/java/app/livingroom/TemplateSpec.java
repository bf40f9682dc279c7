package app.livingroom;

/** The spec of a template that includes others: the keys of its own state path, outermost first. */
public interface TemplateSpec {
    String[] getKeys();
}

package app.livingroom;

/** The base of the builders that add a span to a template's text. */
public abstract class TemplateSpanBuilder {
}

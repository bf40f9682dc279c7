package app.livingroom;

/** Prop keys shared by the template engine's nodes. */
public final class TemplateKeys {
    /** The name a keyed child, such as a sub template, is known by (SubTemplateFactory.NAME_KEY). */
    public static final int NAME_KEY = 131;

    private TemplateKeys() {
    }
}

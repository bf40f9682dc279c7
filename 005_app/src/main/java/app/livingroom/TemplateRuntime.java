package app.livingroom;

/** The native templates runtime a template's components run in: one for the app. */
public final class TemplateRuntime {
    public static final TemplateRuntime DEFAULT = new TemplateRuntime();
}

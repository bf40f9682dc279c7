package app.livingroom;

/**
 * Where the templates of a screen get their context. Each lookup hands out a fresh context made
 * from the screen's own, so the variables one render attaches stay with that render.
 */
public final class ScreenHost {
    public final TemplateContext screenContext;

    public ScreenHost(TemplateContext screenContext) {
        this.screenContext = screenContext;
    }

    public final TemplateContext findArgs(String hostName) {
        TemplateContext context = this.screenContext.copy();
        context.trace(hostName + " made template context " + context.hashCode());
        return context;
    }
}

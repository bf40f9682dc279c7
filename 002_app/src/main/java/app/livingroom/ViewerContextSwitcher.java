package app.livingroom;

/** Switches the feedback screen to act as a page the viewer manages, and back. */
public class ViewerContextSwitcher {
    public final ViewerContextProvider2 viewerContextManager;

    public ViewerContextSwitcher(InjectorContext injectorContext) {
        this.viewerContextManager = ViewerContextProvider2.getInstance(injectorContext);
    }
}

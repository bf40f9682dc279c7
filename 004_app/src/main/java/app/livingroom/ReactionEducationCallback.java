package app.livingroom;

/** What the reactions education tooltip draws with: a new reaction icon for each tooltip. */
public class ReactionEducationCallback {
    public final Provider drawableProvider;

    public ReactionEducationCallback(InjectorContext injector) {
        this.drawableProvider = () -> new ReactionIconDrawable2(injector);
    }
}

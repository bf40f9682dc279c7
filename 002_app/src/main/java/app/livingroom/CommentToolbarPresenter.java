package app.livingroom;

public class CommentToolbarPresenter {
    public final InjectorLike injector;
    public final ViewStubHolder viewStubHolder;
    public final AnimatorFactory animatorFactory;
    public final SpringSystem springSystem;

    public CommentToolbarPresenter(InjectorLike injector, ViewStubHolder viewStubHolder, AnimatorFactory animatorFactory, SpringSystem springSystem) {
        this.injector = injector;
        this.viewStubHolder = viewStubHolder;
        this.animatorFactory = animatorFactory;
        this.springSystem = springSystem;
    }
}

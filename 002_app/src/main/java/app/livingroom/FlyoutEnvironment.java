package app.livingroom;

/** The surface a feedback flyout is opened over: the component it tags from and shows its fragments in. */
public interface FlyoutEnvironment extends TaggableComponent {
}

package app.livingroom;

/** The end screen a template gives its video player: the component it shows once the video ends. */
public final class EndScreenProps {
    public final ScopedComponent component;

    public EndScreenProps(ScopedComponent component) {
        this.component = component;
    }
}

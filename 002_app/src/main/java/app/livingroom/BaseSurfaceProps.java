package app.livingroom;

/** The props of a surface the app opens, under the surface component's name. */
public abstract class BaseSurfaceProps {
    public final String componentName;

    protected BaseSurfaceProps(String componentName) {
        this.componentName = componentName;
    }
}

package app.livingroom;

/**
 * The base of the components a Showreel plugin mounts in its LithoView.
 */
public abstract class ShowreelBaseComponent extends BaseComponent {
    protected ShowreelBaseComponent(String simpleName) {
        super(simpleName);
    }
}

package app.livingroom;

/** A sticky component whose host takes touches that fall inside it. */
public abstract class TouchTargetComponent extends StickyComponent {
    public TouchTargetComponent(StickyHeaderHost host) {
        super(host);
    }
}

package app.livingroom;

/**
 * An expandable controller that shows and hides the view of its anchor stub. The controller whose anchor is checked second.
 */
public class SecondaryAnchorController extends ExpandableAnimationController {
    public final ViewStubHolder anchorStub;

    public SecondaryAnchorController(SpringSystem springSystem, ViewTransformerFactory transformerFactory, ViewStubHolder anchorStub) {
        super(springSystem, transformerFactory);
        this.anchorStub = anchorStub;
    }
}

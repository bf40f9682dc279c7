package app.livingroom;

/**
 * An expandable controller that shows and hides the view of its anchor stub. The controller whose anchor is checked first.
 */
public class PrimaryAnchorController extends ExpandableAnimationController {
    public final ViewStubHolder anchorStub;

    public PrimaryAnchorController(SpringSystem springSystem, ViewTransformerFactory transformerFactory, ViewStubHolder anchorStub) {
        super(springSystem, transformerFactory);
        this.anchorStub = anchorStub;
    }
}

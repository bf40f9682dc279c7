package app.livingroom;

/**
 * An expandable controller that shows and hides the view of its anchor stub. Any other expandable controller: its anchor is the one read when neither primary nor secondary applies.
 */
public class FallbackAnchorController extends ExpandableAnimationController {
    public final ViewStubHolder anchorStub;

    public FallbackAnchorController(SpringSystem springSystem, ViewTransformerFactory transformerFactory, ViewStubHolder anchorStub) {
        super(springSystem, transformerFactory);
        this.anchorStub = anchorStub;
    }
}

package app.livingroom;

/** A composer controller that can be let go of when the composer is torn down. */
public class ResetableController extends ControllerBase {
    public ResetableController(ControllerHost host) {
        super(host);
    }
}

/*
 * Controller with no behaviour of its own beyond what ControllerBase gives for its host.
 */
package app.livingroom;

public class EffectsButtonController extends ControllerBase {

    public EffectsButtonController(ControllerHost host) {
        super(host);
    }
}

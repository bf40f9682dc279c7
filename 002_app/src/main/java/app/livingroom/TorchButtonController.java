package app.livingroom;

/** The live composer's torch button: it turns the camera's light on or off and follows its state. */
public class TorchButtonController extends ControllerBase {
    public final LiveBroadcastComposer owner;
    public final ComposerLogSink torchLightHelper = new ComposerLogSink();
    public Object listener;

    public TorchButtonController(ControllerHost host, LiveBroadcastComposer owner) {
        super(host);
        this.owner = owner;
    }
}

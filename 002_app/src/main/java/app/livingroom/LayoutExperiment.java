package app.livingroom;

/**
 * The white chrome layout gate (binding 24745) under the name the title bars use: when on, they
 * take the white chrome colours, height and divider.
 */
public final class LayoutExperiment extends ButtonGate {
    public LayoutExperiment(InjectorLike injector) {
        super(injector);
    }
}

package app.livingroom;

/**
 * The renderer ShowreelRendererProvider picks while gatekeeper 402 is on. It renders as the
 * keyframes renderer does.
 */
public final class ShowreelRendererV2 extends KeyframesRenderer {
    public ShowreelRendererV2(InjectorContext injectorContext) {
        super(injectorContext);
    }
}

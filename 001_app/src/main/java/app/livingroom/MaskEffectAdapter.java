package app.livingroom;

/**
 * The effect target a mask effect reports its effects to.
 */
public final class MaskEffectAdapter {
    public final Object target;

    public MaskEffectAdapter(Object target) {
        this.target = target;
    }
}

package app.livingroom;

/**
 * The pool specs the recycling configurators register.
 */
public final class RecyclePoolSpecs {
    public static final RecyclePoolSpec defaultSpec = RecyclerPool.sDefaultSpec;

    private RecyclePoolSpecs() {
    }
}

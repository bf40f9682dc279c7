package app.livingroom;

/**
 * A model whose values feed the client's story weights; initialized in the ranking context before
 * weights are computed and refreshed on every ranking pass.
 */
public interface ValueModel {
    void init(RankingContext context);

    void refresh();

    /** Whether the model must be initialized again before its values are used. */
    boolean needsInit();
}

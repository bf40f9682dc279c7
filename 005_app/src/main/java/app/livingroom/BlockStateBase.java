package app.livingroom;

/**
 * Common base for block state binders.
 */
public abstract class BlockStateBase extends AbstractAdapterItem {
}

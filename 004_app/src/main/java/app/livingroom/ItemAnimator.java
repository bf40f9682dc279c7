package app.livingroom;

/**
 * The item animator a sections list hands its RecyclerView when it must not animate: adds,
 * removes, moves and changes show at once.
 */
public class ItemAnimator {
}

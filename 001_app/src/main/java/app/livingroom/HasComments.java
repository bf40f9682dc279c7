package app.livingroom;

/** Marks a feed model whose story can be commented on. */
public interface HasComments {
}

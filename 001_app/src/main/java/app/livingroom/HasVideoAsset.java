package app.livingroom;

/** Marks a feed story model that carries a video asset. */
public interface HasVideoAsset {
}

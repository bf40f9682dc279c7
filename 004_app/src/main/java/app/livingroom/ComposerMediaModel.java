package app.livingroom;

/** A composer model read for the collection its media go to, such as the album a post adds to. */
public interface ComposerMediaModel {
    /** The collection, or null when the media go to no collection. */
    AlbumModel getMediaCollection();
}

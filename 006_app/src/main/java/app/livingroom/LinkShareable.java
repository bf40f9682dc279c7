package app.livingroom;

/** Something that can be shared by a link: the link it goes out with. */
public interface LinkShareable {
    String getShareUrl();
}

package app.livingroom;

/** Marks a feed story model that carries attachments. */
public interface HasAttachments2 {
}

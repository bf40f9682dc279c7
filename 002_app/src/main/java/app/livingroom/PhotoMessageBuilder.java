/*
 * Builder for PhotoMessage that carries only base fields. The empty constructor is private, so
 * outside code obtains an instance through the copy constructor.
 */
package app.livingroom;

public final class PhotoMessageBuilder extends MessageBuilder {
    private PhotoMessageBuilder() {
    }

    public PhotoMessageBuilder(PhotoMessage photoMessage) {
        super(photoMessage);
    }

    @Override
    public final Message2 build() {
        return new PhotoMessage(this);
    }
}

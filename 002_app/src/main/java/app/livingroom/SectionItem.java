package app.livingroom;

/** An item of the capture button's sections; a blocking one keeps the button from going live. */
public class SectionItem {
    public boolean blocking;

    public boolean isBlocking() {
        return this.blocking;
    }
}

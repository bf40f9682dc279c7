package app.livingroom;

/** A string handed to an event handler, such as the cursor a list loads its next page after. */
public final class StringHolder2 {
    public final String value;

    public StringHolder2(String value) {
        this.value = value;
    }
}

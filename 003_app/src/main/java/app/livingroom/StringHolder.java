/*
 * Model holding one mutable string, set first by the constructor.
 */
package app.livingroom;

public final class StringHolder extends PaddingModelBase {
    public String value;

    public StringHolder(String str) {
        this.value = str;
    }
}

/*
 * A TextProvider that ignores any arguments passed to getText and always returns the string fixed
 * at construction.
 */
package app.livingroom;

public final class ConstantStringProvider2 implements TextProvider {
    public final String value;

    public ConstantStringProvider2(String value) {
        this.value = value;
    }

    @Override // app.livingroom.TextProvider
    public final String getText(String... args) {
        return this.value;
    }
}

/*
 * Text provider that ignores its arguments and always returns the string it was built with.
 */
package app.livingroom;

public final class ConstantStringSupplier implements TextProvider {
    public final String value;

    public ConstantStringSupplier(String value) {
        this.value = value;
    }

    public final String getText(String... args) {
        return this.value;
    }
}

/*
 * Copies the builder's first two flags into final fields; the private no-argument constructor uses
 * a new builder, so both flags end up false.
 */
package app.livingroom;

/**
 * Immutable pair of picker flags.
 */
public final class PickerFlags {
    @SuppressWarnings("unused")
	private PickerFlags() {
        this(new PickerFlagsBuilder());
    }

    public PickerFlags(PickerFlagsBuilder builder) {
    	this.enableFirst = builder.enableFirst;
        this.enableSecond = builder.enableSecond;
    }

    public final boolean enableFirst;
    public final boolean enableSecond;
}

package app.livingroom;

import com.google.common.base.MoreObjects;

/**
 * Builds the debug text of an object, its class's simple name and its named values in the order
 * added: {@code GltfSceneStats{fileSize=10, ...}}. Guava's helper does the writing.
 */
public final class ToStringBuilder {
    private final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(Object self) {
        this.helper = MoreObjects.toStringHelper(self);
    }

    public static ToStringBuilder add(ToStringBuilder builder, String name, Object value) {
        builder.helper.add(name, value);
        return builder;
    }

    @Override
    public String toString() {
        return this.helper.toString();
    }
}

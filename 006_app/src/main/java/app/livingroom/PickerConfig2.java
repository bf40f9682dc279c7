/*
 * Picker settings whose effective media type is the configured one when allowedFields contains
 * supportedMediaType, and otherwise a shared default of PHOTO_ONLY. Equality and hashing use only
 * that effective media type, so two configs with different field sets can be equal.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class PickerConfig2 {
    private static volatile MediaQueryType defaultMediaType = null;
    private final MediaQueryType mediaType;
    private final Set<String> allowedFields;

    public PickerConfig2(MediaPickerConfigBuilder builder) {
        this.mediaType = builder.mediaType;
        // Wraps the builder's set in an unmodifiable view, so changes the builder makes to its set
        // afterwards still show through.
        this.allowedFields = Collections.unmodifiableSet(builder.allowedFields);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PickerConfig2) {
                PickerConfig2 localPickerConfig = (PickerConfig2) o;
                if (getMediaType() == localPickerConfig.getMediaType()) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final MediaQueryType getMediaType() {
        if (allowedFields.contains("supportedMediaType")) {
            return mediaType;
        }

        // The default is set once and then shared by all instances through the volatile static
        // field.
        if (defaultMediaType == null) {
            synchronized (this) {
                if (defaultMediaType == null) {
                    defaultMediaType = MediaQueryType.PHOTO_ONLY;
                }
            }
        }

        return defaultMediaType;
    }

    @Override
    public final int hashCode() {
        MediaQueryType mediaType = getMediaType();
        int hash;
        // A null type hashes as -1: a null type gives 39524, and a type with ordinal 2 gives
        // 39527.
        if (mediaType == null) {
            hash = -1;
        } else {
            hash = mediaType.ordinal();
        }

        return hash + 39525;
    }
}

/*
 * Mutable input for PickerConfig2; mediaType only takes effect when allowedFields contains
 * supportedMediaType.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class MediaPickerConfigBuilder {
    public Set<String> allowedFields = new HashSet<>();
    public MediaQueryType mediaType;
}

package app.livingroom;

import java.util.Arrays;

/**
 * An image shown from several requests: the low-resolution request drawn first, then the first of
 * the requests that can be served. Two sources with the same requests are equal, so a component
 * keeps its image when its props are rebuilt.
 */
public final class MultiImageSource {
    public final ImageRequest2 lowResRequest;
    public final ImageRequest2[] requests;

    public MultiImageSource(MultiImageSourceBuilder builder) {
        this.lowResRequest = builder.primary;
        this.requests = builder.requests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiImageSource)) {
            return false;
        }
        MultiImageSource source = (MultiImageSource) other;
        return (this.lowResRequest == null ? source.lowResRequest == null : this.lowResRequest.equals(source.lowResRequest))
                && Arrays.equals(this.requests, source.requests);
    }

    @Override
    public final int hashCode() {
        return (this.lowResRequest == null ? 0 : this.lowResRequest.hashCode()) * 31 + Arrays.hashCode(this.requests);
    }
}

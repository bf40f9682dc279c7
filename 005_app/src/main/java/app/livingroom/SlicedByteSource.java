/*
 * Byte source that describes a range of another source by offset and length.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class SlicedByteSource extends ByteSource {
    public final ByteSource source;
    public final long offset;
    public final long length;

    public SlicedByteSource(ByteSource byteSource, long offset, long length) {
        this.source = byteSource;
        // A negative offset or length throws IllegalArgumentException with the value in the
        // message; zero is allowed for both.
        Preconditions.checkArgument(offset >= 0, "offset (%s) may not be negative", offset);
        Preconditions.checkArgument(length >= 0, "length (%s) may not be negative", length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final String toString() {
        String byteSource = this.source.toString();
        // Reserves extra room for the slice suffix, as in "src.slice(10, 20)"; the builder grows
        // if longer numbers need more.
        StringBuilder sb = new StringBuilder(byteSource.length() + 31);
        sb.append(byteSource);
        sb.append(".slice(");
        sb.append(this.offset);
        sb.append(", ");
        sb.append(this.length);
        sb.append(")");
        return sb.toString();
    }
}

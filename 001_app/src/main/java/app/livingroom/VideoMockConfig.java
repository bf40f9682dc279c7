/*
 * A fieldless Thrift-style struct: every instance equals every other, hashes the same, compares as
 * 0, and writes only the struct's begin, a stop marker and its end.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * Mock video settings of a call; a default call sets none. It writes an empty struct.
 */
public final class VideoMockConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("VideoMockConfig");

    public VideoMockConfig() {
    }

    @Override
    public ThriftStruct deepCopy() {
        return new VideoMockConfig();
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        VideoMockConfig other = (VideoMockConfig) oth;
        // A null argument gives 1, so null sorts first; any other VideoMockConfig gives 0, and
        // another type throws ClassCastException at the cast.
        return other == null ? 1 : 0;
    }

    @Override
    public boolean equals(Object oth) {
        return oth instanceof VideoMockConfig;
    }

    @Override
    public int hashCode() {
        return VideoMockConfig.class.hashCode();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "VideoMockConfig()";
    }
}

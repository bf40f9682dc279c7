/*
 * One image plane: its pixel buffer plus the byte strides between pixels and rows.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
}

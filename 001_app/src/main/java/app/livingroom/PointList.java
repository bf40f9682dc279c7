/*
 * Stores a marker's points in four parallel arrays that share one index, so the name, offset,
 * metadata and point data of a point all sit at the same position. add appends to all four and
 * grows them together, copy rebuilds a list through add, and forEach walks the filled part in the
 * order the points were added.
 */
package app.livingroom;

import android.util.SparseArray;

import java.util.Arrays;

/** The points of one marker in the order they came: name, offset from the marker's start, data. */
public final class PointList {
    /**
     * Count of filled slots; only indexes 0 to size-1 hold points, and the slots past it are
     * unused.
     */
    public int size;
    public String[] names = new String[4];
    public long[] offsets = new long[4];
    public SparseArray[] data = new SparseArray[4];
    public PointData[] pointData = new PointData[4];

    public void add(String name, long offset, PointData pointData, SparseArray metadata) {
        // When the arrays are full, all four double together so that an index still lines up
        // across them: the fifth add grows them from 4 to 8 slots, and the ninth from 8 to 16.
        if (this.size == this.names.length) {
            int capacity = this.size * 2;
            this.names = Arrays.copyOf(this.names, capacity);
            this.offsets = Arrays.copyOf(this.offsets, capacity);
            this.data = Arrays.copyOf(this.data, capacity);
            this.pointData = Arrays.copyOf(this.pointData, capacity);
        }
        this.names[this.size] = name;
        this.offsets[this.size] = offset;
        this.data[this.size] = metadata;
        this.pointData[this.size] = pointData;
        this.size++;
    }

    public PointList copy() {
        PointList copy = new PointList();
        for (int i = 0; i < this.size; i++) {
            // The copy gets new arrays but holds the same PointData and SparseArray objects as
            // this list.
            copy.add(this.names[i], this.offsets[i], this.pointData[i], this.data[i]);
        }
        return copy;
    }

    public void forEach(Visitor visitor) {
        for (int i = 0; i < this.size; i++) {
            visitor.visit(this.names[i], this.offsets[i], this.pointData[i]);
        }
    }

    public interface Visitor {
        void visit(String name, long offset, PointData pointData);
    }
}

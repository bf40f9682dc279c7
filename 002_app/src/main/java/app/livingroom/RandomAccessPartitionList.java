/*
 * PartitionList subclass that only adds the RandomAccess marker; Lists.partition picks it when the
 * source list is RandomAccess.
 */
package app.livingroom;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessPartitionList<T> extends PartitionList<T> implements RandomAccess {
    public RandomAccessPartitionList(List<T> list, int size) {
        super(list, size);
    }
}

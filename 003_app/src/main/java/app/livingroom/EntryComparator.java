package app.livingroom;

import java.io.File;
import com.google.common.primitives.Longs;

import java.util.Comparator;

/**
 * Orders time bucket entries oldest first: names that are bucket numbers compare as numbers,
 * others by name.
 */
public final class EntryComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        String firstName = first.getName();
        String secondName = second.getName();
        Long firstBucket = Longs.tryParse(firstName);
        Long secondBucket = Longs.tryParse(secondName);
        if (firstBucket != null && secondBucket != null) {
            return firstBucket.compareTo(secondBucket);
        }
        return firstName.compareTo(secondName);
    }
}

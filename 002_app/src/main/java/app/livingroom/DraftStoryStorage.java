package app.livingroom;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

/**
 * The records of drafts handed to storage: the target id and creation time of each draft that was
 * dropped, so the composer can tell which of its targets had one. Writing replaces the records.
 */
public final class DraftStoryStorage {
    public ImmutableCollection records = ImmutableList.of();

    /** One draft's record: its target id and its creation time in seconds. */
    public static Map.Entry create(String targetId, Long creationTime) {
        return Maps.immutableEntry(targetId, creationTime);
    }

    /** The records kept already, followed by the new ones. */
    public static ImmutableCollection prepare(DraftStoryStorage storage, ImmutableSet newRecords) {
        return ImmutableList.builder().addAll(storage.records).addAll(newRecords).build();
    }

    public static void write(DraftStoryStorage storage, Collection records) {
        storage.records = ImmutableList.copyOf(records);
    }
}

package app.livingroom;

import com.facebook.flatbuffers.MutableFlattenable;

import java.util.Collection;

/**
 * Collects flattened entries from a mutable flattenable model.
 */
public interface FlattenableCollector {
   Collection collectFlattened(MutableFlattenable model);
}

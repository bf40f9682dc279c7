package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What a feed story store tells about its contents: the items it holds now, and the metadata kept
 * for them by story id.
 */
public interface MetadataHolder {
    ImmutableList getItems();

    ImmutableMap getMetadataMap();
}

package com.facebook.graphservice.interfaces;

import java.io.IOException;

/** Writes a GraphQL response tree to a file so that it can be read back later. */
public interface TreeSerializer {
    /** Writes the tree to the file at path; the caller commits the cache file with the result. */
    int serializeTree(Tree tree, String path) throws IOException;
}

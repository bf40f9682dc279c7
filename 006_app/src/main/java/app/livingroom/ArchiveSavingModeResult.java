/*
 * Value handed to fetch callbacks: the archive saving mode read from the server, kept in a mutable
 * field.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;

public final class ArchiveSavingModeResult {
    public GraphQLStoryArchiveAutoSavingMode mode;

    public ArchiveSavingModeResult(GraphQLStoryArchiveAutoSavingMode mode) {
        this.mode = mode;
    }
}

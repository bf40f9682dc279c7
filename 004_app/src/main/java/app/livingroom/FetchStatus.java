package app.livingroom;

/**
 * A curation flow fetch's status, as CurationFlowStatusRegistry stores and hands it on; it has
 * no members.
 */
public final class FetchStatus {
}

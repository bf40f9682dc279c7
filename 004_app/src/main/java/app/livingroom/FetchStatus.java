package app.livingroom;

/**
 * A curation flow fetch's status, as CurationFlowStatusRegistry stores and hands it on; no file
 * here shows its members.
 */
public final class FetchStatus {
}

/*
 * Merger for ThreadSummaryState that keeps the previous object unless folderId, sequenceId, flags
 * or isEphemeral differ; a null on either side yields the other. Returning the same previous
 * object lets EmitterUpdateTask skip emitting when only other fields changed.
 */
package app.livingroom;

public final class ThreadSummaryMerger implements ValueMerger {
  @Override
  public final Object merge(Object old, Object next) {
    ThreadSummaryState previous = (ThreadSummaryState) old;
    ThreadSummaryState incoming = (ThreadSummaryState) next;
    if (previous == null) {
      return incoming;
    } else if (incoming == null) {
      return previous;
    }
    return previous.folderId != incoming.folderId
      || previous.sequenceId != incoming.sequenceId
      || previous.flags != incoming.flags
      || previous.isEphemeral != incoming.isEphemeral
      ? incoming
      : previous;
  }
}

/*
 * Plain mutable holder for per-video download progress, session and timing.
 */
package app.livingroom;

public final class OfflineVideoProgress {
	public int downloadAttempts;
	public long startTime;
	public String sessionId;
	public int progressPercent;
	public String origin;
	public long endTime;
}

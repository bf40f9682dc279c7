package app.livingroom;

/**
 * How a conditional worker is scheduled: again after each interval.
 */
public enum WorkerSchedule {
	INTERVAL
}

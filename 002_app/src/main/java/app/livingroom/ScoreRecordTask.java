package app.livingroom;

/** Records the score a loop's model gave a trace; a null score means the model gave none. */
public final class ScoreRecordTask implements Runnable {
    public final Scheduler scheduler;
    public final String loopName;
    public final String traceId;
    public final Double score;

    public ScoreRecordTask(Scheduler scheduler, String loopName, String traceId, Double score) {
        this.scheduler = scheduler;
        this.loopName = loopName;
        this.traceId = traceId;
        this.score = score;
    }

    @Override
    public final void run() {
        AnalyticsEvent event = this.scheduler.logger.newEvent("ml_loop_score");
        event.put("loop_name", this.loopName);
        event.put("trace_id", this.traceId);
        event.put("score", this.score);
        this.scheduler.logger.logEvent(event);
    }
}

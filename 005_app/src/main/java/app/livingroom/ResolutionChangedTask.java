package app.livingroom;

/** Writes the new resolution of the playing video into its log entry, on the player's task queue. */
public final class ResolutionChangedTask implements Runnable {
    public final PlayerSurfaceListener listener;
    public final int width;
    public final int height;

    public ResolutionChangedTask(PlayerSurfaceListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        GrootPlayer player = listener.player;
        CoverImageStats stats = GrootPlayer.getPlayerLogEntry(player, player.getVideoId(), player.getPlayerOrigin());
        if (stats != null) {
            stats.sizeMetrics.put("video_width", CoverImageStats.toMetricValue(width));
            stats.sizeMetrics.put("video_height", CoverImageStats.toMetricValue(height));
        }
    }
}

/*
 * Forwards native template parse progress to the adapter's performance logger on marker 1245349: a
 * failure ends the marker with status 3 and the failed point, while start and end only add points.
 */
package app.livingroom;

public final class NtParseMarkerListener implements NtParseListener {
    public final PageTransparencyPagerAdapter adapter;

    public NtParseMarkerListener(PageTransparencyPagerAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final void onParseFailed() {
        this.adapter.mQPL.markerEndAtPoint(1245349, (short) 3, "nt_parse_failed");
    }

    @Override
    public final void onParseStarted() {
        this.adapter.mQPL.markerPoint(1245349, "nt_parse_started");
    }

    @Override
    public final void onParseEnded() {
        this.adapter.mQPL.markerPoint(1245349, "nt_parse_ended");
    }
}

package app.livingroom;

/**
 * Receives the beacons of a fleet beacon test: the first one ends the test with its round trip
 * time, a failure ends it as failed.
 */
public final class FleetBeaconCallback implements ResultCallback6 {
    public final FleetBeaconTestRun testRun;

    public FleetBeaconCallback(FleetBeaconTestRun testRun) {
        this.testRun = testRun;
    }

    @Override
    public final void onSuccess(Object result) {
        FleetBeaconTestRun testRun = this.testRun;
        int elapsedMs = (int) (testRun.clock.now() - testRun.startTime);
        FleetBeaconTestRun.reportResult(testRun, testRun.testId, VisibilityState2.SUCCESS, "beacon received", 1, elapsedMs, elapsedMs);
    }

    @Override
    public final void onFailure(Throwable error) {
        FleetBeaconTestRun testRun = this.testRun;
        int elapsedMs = (int) (testRun.clock.now() - testRun.startTime);
        FleetBeaconTestRun.reportResult(testRun, testRun.testId, VisibilityState2.FAILURE_STATUS, StringUtil2.concat(FleetBeaconResults.describe(VisibilityState2.FAILURE), String.valueOf(error.getMessage())), 0, -1, elapsedMs);
    }
}

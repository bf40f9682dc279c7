// Stand-in for ARCore's TrackingState: whether the camera's motion is being tracked.
package com.google.ar.core;

public enum TrackingState {
    TRACKING, PAUSED, STOPPED
}

package com.facebook.video.common.livestreaming;

/** How a network speed test ended; in the same order as the transport's speed test states. */
public enum NetworkSpeedTest$Status {
    Succeeded,
    Failed,
    Cancelled
}

/*
 * Sized input that also supports start and end times, reverse playback, frame listeners, a
 * recorder callback and an explicit finish after processing.
 */
package app.livingroom;

import android.os.Handler;

public interface ResizableVideoInput extends SizedVideoInput {

    ReverseVideoInputHandle registerFrameListener(FrameListener listener, Handler handler);

    boolean setCallback(RecorderCallback callback);

    void setStartTimeUs(long startTimeUs);

    void setEndTimeUs(long endTimeUs);

    void finish();

    void setReverseEnabled(boolean enabled);

}

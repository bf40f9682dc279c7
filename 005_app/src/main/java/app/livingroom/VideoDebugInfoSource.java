package app.livingroom;

import java.util.List;

/** A player that adds its state to the video debug overlay: rows, headers and issues. */
public interface VideoDebugInfoSource {
    void collectDebugInfo(List rows, List headers, List issues);
}

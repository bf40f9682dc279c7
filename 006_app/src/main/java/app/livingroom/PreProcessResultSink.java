package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Takes the attachments a publish pre-processing pass ends with. */
public interface PreProcessResultSink {
    /**
     * The attachments for the publish flow the pass ran for; failed tells a pass that could not
     * process them, whose attachments are handed back as they stood.
     */
    void deliver(Object processor, ImmutableList media, boolean failed);
}

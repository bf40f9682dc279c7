package app.livingroom;

import java.util.HashMap;

/** What is logged when a post-capture transcode starts: the source video and the output asked for. */
public final class TranscodeStartExtras extends HashMap<String, String> {
    public TranscodeStartExtras(VideoProcessorFactory factory, VideoFile videoFile, TranscodeConfig config) {
        put("input_uri", String.valueOf(videoFile.uri));
        put("input_width", String.valueOf(videoFile.width));
        put("input_height", String.valueOf(videoFile.height));
        put("output_file", String.valueOf(config.outputFile));
        put("output_width", String.valueOf(config.width));
        put("output_height", String.valueOf(config.height));
        put("frame_rate", String.valueOf(config.frameRate));
        put("profile", config.profileName);
        put("has_gain", String.valueOf(config.hasGain));
    }
}

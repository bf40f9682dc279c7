/*
 * String map prefilled with the video's URI and the transcode profile name, which also holds the
 * factory, file and config it was built from.
 */
package app.livingroom;

import java.util.HashMap;

public final class VideoMetadataMap extends HashMap<String, String> {

    public final VideoProcessorFactory processorFactory;
    public final VideoFile videoFile;
    public final TranscodeConfig videoProcessingConfig;

    public VideoMetadataMap(
            VideoProcessorFactory videoProcessorFactory,
            VideoFile videoFile,
            TranscodeConfig transcodeConfig) {
        this.processorFactory = videoProcessorFactory;
        this.videoFile = videoFile;
        this.videoProcessingConfig = transcodeConfig;
        // videoFile.uri must be non-null; a null profile name is stored as a null value.
        put("uri", videoFile.uri.toString());
        put("profile", transcodeConfig.profileName);
    }

}

package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the files a mask effect runs with: its mask file, its models' paths, what it is for, and
 * the objects it reports through.
 */
public final class MaskModelPathsBuilder {
    public HashMap<String, String> facetrackerPaths;
    public String classificationInitPath;
    public String classificationPredPath;
    public String detectionInitPath;
    public String detectionPredPath;
    public String segmentationInitPath;
    public String segmentationPredPath;
    public boolean segmentationFlag;
    public String handInitPath;
    public String handPredPath;
    public String xrayInitPath;
    public String xrayPredPath;
    public String xrayClassesPath;
    public String xrayConfigPath;
    public boolean enableGpu;
    public String maskFilePath;
    public String inspirationId;
    public String msqrdId;
    public String msqrdKey;
    public boolean shareEnabled;
    public String inspirationMode;
    public Object cameraCapture;
    public Map effectParams;
    public TargetingSource targetingSource;
    public MaskMediaConfig callbackObj;
    public String itemExtra;
    public MaskLoadProgressListener loadListener;
}

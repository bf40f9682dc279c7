package app.livingroom;

import java.util.Date;

/**
 * What is known of one downloadable resource: its name and flavor, the build it belongs to, where
 * to download it in full or as a delta, and the sizes and checksums of the files.
 */
public final class DodMetadata {
    public String name;
    public String flavor;
    public int metadataId;
    public int configId;
    public String appName;
    public String appVersion;
    public int otaBuildNumber;
    public int baseBuildNumber;
    public String downloadUrl;
    public String deltaDownloadUrl;
    public String compressionFormat;
    public String fileChecksum;
    public String deltaFileChecksum;
    public int fileSize;
    public int deltaFileSize;
    public int uncompressedFileSize;
    public Date dateBuilt;
    public String requestUrl;
    public String requestTag;
}

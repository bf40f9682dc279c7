package app.livingroom;

import android.net.Uri;

import java.io.File;

/**
 * How one piece of media is exported: its export type, whether it is saved to the gallery, whether
 * it goes on to be posted, the file it is written to and, when it comes from existing content,
 * that content's uri.
 */
public final class ExportParams {
    public final Integer exportType;
    public final boolean saveToGallery;
    public final boolean forPosting;
    public final File outputFile;
    public final Uri sourceUri;

    public ExportParams(Integer exportType, boolean saveToGallery, boolean forPosting, File outputFile, Uri sourceUri) {
        this.exportType = exportType;
        this.saveToGallery = saveToGallery;
        this.forPosting = forPosting;
        this.outputFile = outputFile;
        this.sourceUri = sourceUri;
    }
}

package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The screen that hosts a QuicksilverImagePickerFragment, as its parent fragment or its activity.
 * It owns the list of picked image uris and the executors the picked images are copied on.
 */
public interface ImagePickerParent {
    Context getContext();

    /** Runs the copies of picked images. */
    ListeningExecutorService getUploader();

    /** Where the results of the copies are delivered. */
    Executor getExecutor();

    /** The uris of the images picked so far, or null before the picker first sets a list. */
    List getUris();

    void setUris(List uris);
}

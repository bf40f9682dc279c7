package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * The upload side of a native template's media picker: the request codes it picks media with,
 * whether it waits on an upload, and where upload results are told.
 */
public final class MediaPickerUploadController {
    /** The request codes of the picker's gallery and camera launches. */
    public static final int REQUEST_PICK_MEDIA = 7001;
    public static final int REQUEST_CAPTURE_MEDIA = 7002;
    public static final ImmutableList SUPPORTED_TYPES = ImmutableList.of(REQUEST_PICK_MEDIA, REQUEST_CAPTURE_MEDIA);

    public final InjectorLike context;
    /** The executor upload results are told on. */
    public final Executor logger;
    /** True while an upload of picked media runs. */
    public boolean paused;

    public MediaPickerUploadController(InjectorLike context, Executor logger) {
        this.context = context;
        this.logger = logger;
    }
}

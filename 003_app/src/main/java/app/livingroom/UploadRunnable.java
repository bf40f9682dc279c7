package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Uploads the files of an authenticity check (the file and the native file the template's token
 * nodes name) off the calling thread, then runs the template's success or failure action. The
 * authenticity upload server is not reached from this build: every upload fails, so the failure
 * action runs.
 */
public final class UploadRunnable implements Callable {
    public static final int SUCCESS_ACTION_KEY_HASH = "on_upload_success".hashCode();
    public static final int FAILURE_ACTION_KEY_HASH = "on_upload_failure".hashCode();

    public final AuthenticityUploadAction action;
    public final TemplateContext context;
    public final ComponentProps2 fileTokenNode;
    public final ComponentProps2 nativeFileTokenNode;
    public final boolean uploadFlag;
    public final String uploadParam;

    public UploadRunnable(AuthenticityUploadAction action, TemplateContext context, ComponentProps2 fileTokenNode, ComponentProps2 nativeFileTokenNode, boolean uploadFlag, String uploadParam) {
        this.action = action;
        this.context = context;
        this.fileTokenNode = fileTokenNode;
        this.nativeFileTokenNode = nativeFileTokenNode;
        this.uploadFlag = uploadFlag;
        this.uploadParam = uploadParam;
    }

    @Override
    public final Object call() {
        String fileToken = AuthenticityUploadAction.resolveToken(this.action, this.context, this.fileTokenNode);
        String nativeFileToken = AuthenticityUploadAction.resolveToken(this.action, this.context, this.nativeFileTokenNode);
        boolean uploaded = upload(fileToken, nativeFileToken);
        AuthenticityUploadAction.runAction(this.action, uploaded ? SUCCESS_ACTION_KEY_HASH : FAILURE_ACTION_KEY_HASH);
        return null;
    }

    private boolean upload(String fileToken, String nativeFileToken) {
        return false;
    }
}

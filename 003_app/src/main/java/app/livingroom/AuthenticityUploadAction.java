/*
 * Action configured by its template node. startUpload reads two store keys, a flag and an optional
 * string from that node, resolves the keys to nodes through the context store, and submits
 * everything as an UploadRunnable on the upload executor. The static helpers take the action as an
 * argument. resolveToken prefers a non-empty string from a model and otherwise falls back to the
 * node's own string. runAction looks up a component under the node by key hash and starts it on
 * the default executor through ActionCallable.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

public final class AuthenticityUploadAction extends ScopedComponent implements CallerContextable {
    public final LoggerProvider analyticsLogger;
    public final ComponentProps2 node;
    private final TemplateContext context;
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.action.authenticityasyncupload.FBAuthenticityAsyncUploadAction";
    public ScopeSnapshot uploader;

    public AuthenticityUploadAction(InjectorContext injectorContext, ComponentProps2 node, TemplateContext context) {
        super(node, context);
        this.uploader = new ScopeSnapshot(3, injectorContext);
        this.analyticsLogger = LoggerProvider.create(injectorContext);
        this.node = node;
        this.context = context;
    }

    // Returns the resolved value of the given node if it is a non-empty string, else the template's own token.
    public static String resolveToken(AuthenticityUploadAction uploadAction, TemplateContext templateContext, ComponentProps2 node) {
        String templateVal = uploadAction.node.getString(41);
        // A null node skips the model lookup and yields the template string directly.
        if (node == null) {
            return templateVal;
        }
        ModelRef model = ModelTreeUtil.getModel(node, templateContext);
        Object val_ok = ModelTreeUtil.getValue(model);
        // Only a non-empty String wins; null, an empty string or a non-String value all fall back
        // to templateVal.
        String val = val_ok != null && val_ok instanceof String && !((String) val_ok).isEmpty() ? (String) val_ok : templateVal;
        return val;
    }

    public static void runAction(AuthenticityUploadAction uploadAction, int keyHash) {
        ScopedComponent action = ComponentFactoryWithData.findComponent(uploadAction.node, keyHash, uploadAction.context);
        // If no component matches the hash, nothing is submitted.
        if (action != null) {
            ActionExecutor.submit(new ActionCallable(action), ActionExecutor.DEFAULT_EXECUTOR, null);
        }
    }

    public final void startUpload(TemplateContext context) {
        ComponentProps2 nativeFileToken;
        ComponentProps2 fileToken;

        nativeFileToken = context.store.getNodeByKey(this.node.getString(43), context);
        fileToken = context.store.getNodeByKey(this.node.getString(42), context);
        boolean bool = this.node.getBoolean(44, false);
        String string = this.node.getStringOrDefault(45, null);

        ActionExecutor.submit(new UploadRunnable(this, context, fileToken, nativeFileToken, bool, string), ActionExecutor.UPLOAD_EXECUTOR, null);
    }
}

/*
 * Runs when the delete button of the editor's dialog is clicked, and logs the click with two
 * loggers. It then builds a delete mutation from a nested logging input and attaches an optimistic
 * Avatar model marked as deleted. The mutation is sent through the data loader's graph service
 * client. The result goes to AvatarDeleteCallback on the loader's executor, and a cancelable
 * progress dialog stays on screen until the task finishes.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class AvatarDeleteClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogPresenter dialogOwner;
    public final AlertPresenterHolder callback;
    public final Context context;

    public AvatarDeleteClickListener(ErrorDialogPresenter dialogOwner, AlertPresenterHolder callback, Context context) {
        this.dialogOwner = dialogOwner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AvatarEditorLogger.logAvatarClick(
            ServiceLocator.get(4, 33235, this.dialogOwner.pluginContainer),
            "avatar_editor",
            "delete_button");
        BackNavigationLogger.logBackPress(
            ServiceLocator.get(
                3,
                25304,
                this.dialogOwner.pluginContainer),
            "avatar_editor",
            "delete_button");

        // The data loader supplies the logger values, the editor state's avatar id, the tree
        // builder factory, the client and the executor used below.
        AvatarDataLoader dataLoader = (AvatarDataLoader)
            ServiceLocator.get(6, 33242, this.dialogOwner.pluginContainer);
        final AlertPresenterHolder parent = this.callback;

        GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(20);
        GQLCallInputCInputShape0S0000000 loggingInput = new GQLCallInputCInputShape0S0000000(59);
        // The logging input carries the editor's entry point and the action and entry point of its
        // launch; the logger's params must be set here.
        loggingInput.setStringField(dataLoader.logger.entryPoint, 12);

        // These screen and button names match the ones given to the click loggers above, so the
        // mutation's logging describes the same action.
        loggingInput.setStringField("avatar_editor", 141);
        loggingInput.setStringField("delete_button", 74);
        loggingInput.setStringField(dataLoader.logger.loggerParams.action, 119);
        loggingInput.setStringField(dataLoader.logger.loggerParams.entryPoint, 118);

        // Nests the logging input inside the mutation input, which the request builder then
        // receives as its "input" argument.
        mutationInput.setActionField(loggingInput, 30);
        AvatarDeleteRequestBuilder deleteQueryBuilder = new AvatarDeleteRequestBuilder();
        ((GraphQLQueryBase) deleteQueryBuilder).putArgument("input", mutationInput);

        // The request wraps the built query, and the optimistic model set on it below describes
        // the avatar as deleted before the server answers.
        MutationRequest createFromInput = new MutationRequest(deleteQueryBuilder);

        // Builds an Avatar tree for the current avatar id with is_deleted set to true, and reads
        // the result back with the same class and type tag that were used to create the builder.
        GSMBuilderShape0S0000000 loadTree = (GSMBuilderShape0S0000000) dataLoader
            .serviceFactory
            .newTreeBuilder(
                    "Avatar",
                    GSMBuilderShape0S0000000.class,
                    -1081353880);
        loadTree.setStringField(dataLoader.editorState.avatarId, 19);
        ((TreeBuilderJNI)loadTree).setBoolean("is_deleted", true);

        createFromInput.setOptimisticModel((GSTModelShape1S0000000)
            ((TreeBuilderJNI)loadTree).getResult(
                GSTModelShape1S0000000.class,
                -1081353880));

        // The mutation is sent before the progress dialog is built, and both the result callback
        // and the dismiss listener run on the loader's executor.
        FetchTask deleteTask = dataLoader.graphServiceClient.mutate(createFromInput);
        FutureCallbacks.addCallback(
            deleteTask,
            new AvatarDeleteCallback(parent),
            dataLoader.executor);
        Context context = this.context;
        ProgressDialog2 progressDialog = new ProgressDialog2(context);
        progressDialog.setTitle(context.getString(R.string.avatar_editor_delete_dialog_title));
        progressDialog.setMessage(context.getString(R.string.avatar_editor_delete_dialog_message));
        // The user can cancel the dialog, but cancelling only closes it and does not touch
        // deleteTask.
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Closed once the mutation completes, whether it succeeds or fails.
        deleteTask.addListener(progressDialog::dismiss, dataLoader.executor);
    }
}

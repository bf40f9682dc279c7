/*
 * Runs when the website dialog's positive button is pressed and reaches the WebsiteUrlComponent
 * through the edit listener. If the component's form view is shown, it builds a
 * PageEditWebsiteMutation from the model's page id and website URL. It then shows a progress
 * dialog and submits the request through the component's navigation helper, with a
 * ProgressCallback that holds that dialog.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class PageWebsiteSaveClickListener implements DialogInterface.OnClickListener {
    public final View dialogView;
    public final PageWebsiteEditClickListener editClickListener;

    public PageWebsiteSaveClickListener(PageWebsiteEditClickListener pageWebsiteEditClickListener, View view) {
        this.editClickListener = pageWebsiteEditClickListener;
        this.dialogView = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebsiteUrlComponent websiteUrlComponent = this.editClickListener.controller;
        // The context comes from the view that opened the dialog, not from the dialog, and is used
        // for both the progress dialog and its callback.
        Context context = this.dialogView.getContext();
        // Only submit while the edit form is shown.
        if (websiteUrlComponent.mFormView != null && websiteUrlComponent.mFormView.getVisibility() == View.VISIBLE) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(391);
            input.setStringField(websiteUrlComponent.mModel.pageId, 160);
            input.setStringField(websiteUrlComponent.mModel.getWebsiteUrl(), 263);
            PageEditWebsiteMutation pageEditWebsiteMutation = new PageEditWebsiteMutation();
            pageEditWebsiteMutation.putCallInput("input", input);
            GraphQLRequest buildRequest = GraphQLRequestFactory.buildRequest(pageEditWebsiteMutation);
            ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(context, 2131821437);
            progressDialogHelper.show();
            // The request is first passed through mErrorLogger.mutate and is submitted tagged
            // MUTATION_TASK.
            websiteUrlComponent.mNavigationHelper.submit(MutationTaskType.MUTATION_TASK, websiteUrlComponent.mErrorLogger.mutate(buildRequest), new ProgressCallback(progressDialogHelper, context));
        }
    }
}

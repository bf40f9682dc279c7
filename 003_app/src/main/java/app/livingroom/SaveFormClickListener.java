/*
 * Saves the lead form when its save button is clicked. It copies the selected fields and form name
 * from the shared editor state into the data model and rejects a blank name with an error toast.
 * It then builds a mutation input from the page id, the name, a follow-up URL, a fixed use case
 * and the field list, shows a progress dialog, and submits the request under the LEAD_FORM_SAVE
 * task key. SaveFormCallback handles the reply and closes the dialog.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;

public final class SaveFormClickListener implements View.OnClickListener {
    public final LeadFormEditorPresenter form;

    public SaveFormClickListener(LeadFormEditorPresenter form) {
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        LeadFormEditorPresenter.formFields = LeadFormEditorPresenter.collectSelectedFields();
        // Fields are written to the model before the name check, so a rejected save still updates
        // the model's field list.
        LeadFormEditorPresenter.dataModel.leadFormFields = ImmutableList.copyOf(LeadFormEditorPresenter.formFields);
        LeadFormEditorPresenter.formName = LeadFormEditorPresenter.formView.getFormNameText();
        // A blank name stops here, before any dialog is shown or any request is sent.
        if (StringUtil.isBlank(LeadFormEditorPresenter.formName)) {
            form.toastController.post(
                    new ErrorEvent(LeadFormEditorPresenter.formView.getResources().getString(2131821120)));
            return;
        }
        AdInterfacesBoostedComponentDataModel model = LeadFormEditorPresenter.dataModel;
        model.leadFormName = LeadFormEditorPresenter.formName;
        GraphQlServiceHolder service = form.mutationService;
        Context context = view.getContext();
        // The result callback is given this listener, through which it reaches the presenter to
        // post the navigation result.
        FormResultCallback cb = new FormResultCallback(this);
        ImmutableList fields = model.leadFormFields;
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(314);
        request.setStringField(model.pageId, 160);
        request.setStringField(model.leadFormName, 136);
        ((GraphQlCallInput) request).putString("follow_up_action_url",
                StringFormatUtil.formatStrLocaleSafe("https://www.facebook.com/%s", new Object[]{model.pageId}));
        ((GraphQlCallInput) request).putString("use_case", "LWI");
        ((GraphQlCallInput) request).putList(StringTable.get(40), fields);
        ProgressDialogHelper dialog = new ProgressDialogHelper(context, context.getString(2131821349));
        // Stored on the shared service so SaveFormCallback can dismiss this dialog on both success
        // and failure.
        service.progressDialog = dialog;
        dialog.show();
        BackgroundTaskManager tasks = service.backgroundTaskManager;
        TaskKey purpose = TaskKey.LEAD_FORM_SAVE;
        GraphServiceClient graph = service.graphServiceClient;
        LeadFormMutation query = new LeadFormMutation();
        ((GraphQLQuery2) query).setParam("input", request);
        tasks.addTask(purpose, graph.execute(GraphQLRequest.create(query)),
                new SaveFormCallback(service, cb));
    }
}

/*
 * Finishes a lead form save. On success it dismisses the progress dialog, copies a nested
 * deep-link tree out of the reply, wraps one of its fields in a new payload, and posts a
 * navigation result whose intent carries the form name and that payload. On failure it dismisses
 * the dialog and, for API errors, shows the error text. The dialog it dismisses is the one the
 * save listener stored on the shared service before sending the request.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SaveFormCallback extends FailureHandler {
    public final FormResultCallback resultCallback;
    public final GraphQlServiceHolder service;

    public SaveFormCallback(GraphQlServiceHolder service, FormResultCallback resultCallback) {
        this.service = service;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // Dismissed first so the dialog closes on every success path, including the early return
        // below.
        this.service.progressDialog.dismiss();
        GSTModelShape1S0000000 nested = null;
        GSTModelShape1S0000000 root = result == null ? null
                : (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).value;
        if (root != null) {
            nested = root
                    .getTree(-372749362, GSTModelShape1S0000000.class, 547931623);
        }
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        GSMBuilderShape0S0000000 nestedBuilder = null;
        // Only a valid tree is copied into a builder. A null result, root or nested tree, or an
        // invalid one, ends the callback with no navigation and no error shown.
        if (nested != null && (nested instanceof Tree)) {
            Tree tree = (Tree) nested;
            if (tree.isValid()) {
                nestedBuilder = (GSMBuilderShape0S0000000) (Object) factory.newTreeBuilder(
                        "LeadGenDeepLinkData", GSMBuilderShape0S0000000.class,
                        547931623, tree);
            }
        }
        if (nestedBuilder == null) {
            return;
        }
        GSTModelShape1S0000000 response = nestedBuilder.build(7);
        GSMBuilderShape0S0000000 payloadBuilder = GSTModelShape1S0000000
                .builder(GraphQLServiceHolder.getFactory(), 3);
        // The payload holds only one field taken from the copied tree, stored under a single
        // object field.
        payloadBuilder.setObjectField(response.getTreeField(701), 21);
        GSTModelShape1S0000000 payload = payloadBuilder.build(7);
        FormResultCallback callback = this.resultCallback;
        Intent intent = new Intent();
        // The name comes from the presenter's static field, which the save click set before the
        // request was sent.
        intent.putExtra("form_name_extra", LeadFormEditorPresenter.formName);
        IntentExtras.putObject(intent, "form_data_extra", payload);
        ((BasePresenter) callback.host.form).componentContext.post(
                new NavigationResult(intent, true));
    }

    @Override
    public void handleFailure(Throwable th) {
        GraphQlServiceHolder service = this.service;
        service.progressDialog.dismiss();
        // Any other failure only closes the dialog. The API message has encoded apostrophes
        // restored, so Page&#039;s name becomes Page's name.
        if ((Object) th instanceof ApiErrorWrapper) {
            String description = ((ApiErrorWrapper) (Object) th).error.description.replaceAll("&#039;", "'");
            service.toastController.post(new ErrorEvent(description));
        }
    }
}

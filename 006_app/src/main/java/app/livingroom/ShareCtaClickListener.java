/*
 * Starts sharing a call-to-action to the page feed. A click logs entry into the flow, shows a
 * progress dialog and queries the page's data by id. ComposerConfigTransform turns the response
 * into a composer configuration, which goes to CtaMutationCallback. That callback dismisses the
 * dialog and opens the composer with request code 214.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Executor;

public final class ShareCtaClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public ShareCtaClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.ctaLogger.logFlow(FlowBase3.ENTER_FLOW, this.fragment.pageId, "edit_cta");
        CtaServiceHolder dependencies = this.fragment.dependencies;
        String pageId = this.fragment.pageId;
        ComposerEntryPoint entryPoint = ComposerEntryPoint.PAGE_FEED;
        final ProgressDialogHelper dialog = new ProgressDialogHelper(dependencies.context, 2131821186);
        dialog.show();
        ComposerConfigFactory configFactory = dependencies.graphQlHelper;
        // pageId must parse as a long, or Long.parseLong throws NumberFormatException out of this
        // click handler.
        long ownerId = Long.parseLong(pageId);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(577);
        query.A0H(String.valueOf(ownerId), 79);
        GraphQLRequest request = GraphQLRequest.create(query);
        // Fetch the page's composer configuration, then open the composer with it
        FutureCallbacks.addCallback(
                FutureTransforms.transform(
                        ((GraphQLQueryExecutor) ServiceLocator.getService(2, 27315, configFactory.injector)).execute(request),
                        new ComposerConfigTransform(configFactory, ownerId, entryPoint, "share_cta_from_edit"),
                        (Executor) ServiceLocator.getService(4, 33968, configFactory.injector)),
                new CtaMutationCallback(dependencies, dialog, 214, this.fragment),
                dependencies.executor
        );
    }
}

/*
 * When tapped, opens the link of the call to action attached to the composer's page target data.
 * On each click it reads the host from the controller's hostRef and takes its composer model as a
 * page target provider. It then launches an ACTION_VIEW intent for the link. A missing host, page
 * data, action or link makes the tap do nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/**
 * A tap on the composer's call to action: it opens the action's link, as a reader of the post
 * would.
 */
public final class CallToActionClickListener implements View.OnClickListener {
    public final PageCallToActionController controller;

    public CallToActionClickListener(PageCallToActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        Object host = this.controller.hostRef.get();
        if (host == null) {
            return;
        }
        ComposerPageTargetData pageData = ((PageTargetDataProvider) ((ComposerModelHolder) host).getComposerModel()).getPageTargetData();
        ComposerCallToAction action = pageData == null ? null : pageData.callToAction;
        if (action != null && action.link != null) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(action.link)), view.getContext());
        }
    }
}

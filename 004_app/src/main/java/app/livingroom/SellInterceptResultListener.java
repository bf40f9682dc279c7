/*
 * On a dialog click, hands the post back to the calling activity as a sell intercept. It puts the
 * attachments, the plain post text and an intercept flag into a result intent, sets that as an OK
 * result, ends the session and finishes the host activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.composer.system.model.ComposerModelImpl;

import java.util.ArrayList;

public final class SellInterceptResultListener implements DialogInterface.OnClickListener {
    public final ComposerController mHolder;

    public SellInterceptResultListener(ComposerController composerController) {
        this.mHolder = composerController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList.
        ArrayList arrayList = new ArrayList(((ComposerModelImpl) this.mHolder.host.getComposerModel()).getAttachments());
        Intent intent = new Intent().putExtra("extra_is_composer_intercept_sell", true)
                .putParcelableArrayListExtra("extra_is_composer_intercept_attachments", arrayList)
                .putExtra("extra_is_composer_intercept_status",
                ((ComposerModelImpl) this.mHolder.host.getComposerModel()).getTextWithEntities().getText());
        ((BaseFragment) this.mHolder).getHostActivity().setResult(Activity.RESULT_OK, intent);
        // The session ends after the result is set and before
        // finish().
        this.mHolder.getSessionHelper().endSession();
        ((BaseFragment) this.mHolder).getHostActivity().finish();
    }
}

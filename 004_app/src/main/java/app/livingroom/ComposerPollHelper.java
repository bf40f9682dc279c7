/*
 * Poll helpers for the composer. An instance keeps a scope snapshot and a weak reference to the
 * model holder; the static methods build a cancelable poll dialog and check whether any poll
 * option has text.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ComposerPollHelper {
    public final WeakReference<ComposerModelHolder> mComposer;
    public ScopeSnapshot provider;

    public ComposerPollHelper(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.provider = new ScopeSnapshot(0, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.mComposer = new WeakReference<>(composerModelHolder);
    }

    /**
     * Builds a dialog with a title, a message and one positive button with no click listener
     * attached, and marks it cancelable.
     */
    public static BaseDialog createPollDialog(Context context) {
        AlertDialogBuilder builder = new ThemedDialogBuilder(context);
        builder.setTitle(2131822990);
        builder.setMessage(2131822989);
        builder.setCancelable(true);
        builder.setPositiveButton(2131823586, null);
        return builder.create();
    }

    /**
     * Returns true at the first option whose text is non-empty; options "" then "Yes" stop at the
     * second. A list with no options, or only empty texts, gives false.
     */
    public static boolean hasPollOptionText(ComposerPollData composerPollData) {
        Iterator it = composerPollData.pollOptions.iterator();
        while (it.hasNext()) {
            if (StringUtil.isNotEmpty(((ComposerPollOptionData) it.next()).text)) {
                return true;
            }
        }
        return false;
    }
}

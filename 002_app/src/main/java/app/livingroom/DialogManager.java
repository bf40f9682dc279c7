package app.livingroom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * The zero-rating (free data) prompts: a caller registers the prompt for a feature with
 * showDialog, then attach shows it in a fragment manager. The listener hears onAccepted when the
 * user goes on (the action then runs, using paid data) and onDeclined/onCancel when the user backs
 * out. When the feature is not zero-rated for this user no prompt is needed and attach accepts at
 * once.
 */
public class DialogManager extends InlineNoticeManager {
    private static final String TAG_PREFIX = "zero_dialog_";

    public final DialtoneFeatureGate featureGate;
    /** The popup the manager shows over the live video now, if any; dismissed when the video's views go. */
    public PopupDialog currentDialog;
    private final Map<DialtoneFeature, PendingPrompt> pending = new EnumMap<>(DialtoneFeature.class);

    private static final class PendingPrompt {
        final String message;
        final CompletionCallback listener;

        PendingPrompt(String message, CompletionCallback listener) {
            this.message = message;
            this.listener = listener;
        }
    }

    public DialogManager() {
        this(null);
    }

    public DialogManager(DialtoneFeatureGate featureGate) {
        this.featureGate = featureGate;
    }

    public static DialogManager create(InjectorContext injectorContext) {
        return new DialogManager(DialtoneFeatureGate.getInstance(injectorContext));
    }

    /** Registers the prompt for feature; a later one for the same feature replaces it. */
    public final synchronized void showDialog(DialtoneFeature feature, String message, CompletionCallback listener) {
        this.pending.put(feature, new PendingPrompt(message, listener));
    }

    /** Shows feature's registered prompt in fragmentManager, or accepts at once when no prompt is needed. */
    public final void attach(DialtoneFeature feature, FragmentManager fragmentManager) {
        PendingPrompt prompt;
        synchronized (this) {
            prompt = this.pending.remove(feature);
        }
        if (prompt == null) {
            return;
        }
        if (this.featureGate == null || !this.featureGate.isFeatureEnabled(feature) || fragmentManager == null) {
            if (prompt.listener != null) {
                prompt.listener.onAccepted(null);
            }
            return;
        }
        PromptFragment fragment = new PromptFragment();
        fragment.message = prompt.message;
        fragment.listener = prompt.listener;
        fragment.show(fragmentManager, TAG_PREFIX + feature.name().toLowerCase(java.util.Locale.US));
    }

    public final void show(DialtoneFeature feature, FragmentManager fragmentManager) {
        attach(feature, fragmentManager);
    }

    /** The prompt itself: the message, with a button to go on and one to back out. */
    public static final class PromptFragment extends DialogFragmentCompat {
        public String message;
        public CompletionCallback listener;
        private boolean answered;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getContext())
                    .setMessage(this.message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> answer(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer(false))
                    .create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            answer(false);
        }

        private void answer(boolean accepted) {
            if (this.answered || this.listener == null) {
                return;
            }
            this.answered = true;
            if (accepted) {
                this.listener.onAccepted(null);
            } else {
                this.listener.onDeclined(null);
                this.listener.onCancel(null);
            }
        }
    }
}

package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tags of a prompt that carries its own tag list for the viewer to choose from, and
 * tells the report dialog's listener the ids chosen, or that the viewer left. A "frx_flow_close"
 * announced in its scope closes the screen as a cancel.
 */
public final class TagSelectionLauncher {
    public static final String CLOSE_ACTION = "frx_flow_close";
    public final InjectorLike injector;
    public final String scope = CLOSE_ACTION;
    public final AnnounceActionListener listener = (payload, key) -> close(this);
    public Context context;
    public TagSelectionConfig config;
    public AlertDialog dialog;

    public TagSelectionLauncher(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Without an activity that can show the screen, the viewer is told with errorType's message
     * and the listener gets a cancel.
     */
    public static void launch(final TagSelectionLauncher launcher, Integer errorType) {
        final TagSelectionConfig config = launcher.config;
        Activity activity = (Activity) ContextUtils.findContextOfType(launcher.context, Activity.class);
        if (activity == null || activity.isFinishing()) {
            Toast.makeText(launcher.context, errorType == VisibilityState2.NETWORK_ERROR ? 2131830110 : 2131830112, 0).show();
            if (config.listener != null) {
                config.listener.onCancel();
            }
            return;
        }
        final List<GSTModelShape1S0000000> tags = config.tags == null ? new ArrayList<GSTModelShape1S0000000>() : (List<GSTModelShape1S0000000>) config.tags;
        CharSequence[] titles = new CharSequence[tags.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tags.get(i).getStringField(508);
        }
        final boolean[] checked = new boolean[titles.length];
        launcher.dialog = new AlertDialog.Builder(activity)
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<String> selectedTags = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            selectedTags.add(tags.get(i).getStringField(231));
                        }
                    }
                    launcher.dialog = null;
                    if (config.listener != null) {
                        config.listener.onComplete(selectedTags);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> close(launcher))
                .setOnCancelListener(dialog -> close(launcher))
                .show();
    }

    private static void close(TagSelectionLauncher launcher) {
        if (launcher.dialog == null) {
            return;
        }
        launcher.dialog.setOnCancelListener(null);
        launcher.dialog.dismiss();
        launcher.dialog = null;
        if (launcher.config.listener != null) {
            launcher.config.listener.onCancel();
        }
    }
}

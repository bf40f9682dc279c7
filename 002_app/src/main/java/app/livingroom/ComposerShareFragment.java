package app.livingroom;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The composer shown inside the live share dialog to write a post with the video. The logger and
 * story it shares are static: every instance shares them, set before one is created.
 */
public class ComposerShareFragment extends Fragment {
    public static ShareEventLogger sheetLauncher;
    public static GSTModelShape1S0000000 storyTree;
    public FacecastShareDialogHolder dialogHolder;
    public DialogInterface.OnDismissListener dismissListener;
    /** The row the composer is laid out in, in the share dialog. */
    public LinearLayout container;

    /** Hides the composer when its dialog goes. */
    public void hideComposer() {
        if (this.container != null) {
            this.container.setVisibility(View.GONE);
        }
    }
}

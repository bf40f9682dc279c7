package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The live composer's status line (what the broadcast is about): its text, the box it is typed in. */
public class StatusController extends ViewBindingController {
    public final ServiceLocator locator;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object composerModel;
    public GraphQLTextWithEntities statusText;
    public StatusTextObserver statusObserver;
    public FacecastComposerView surface;
    public StatusEditor editor;

    public StatusController(ServiceLocator locator, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.locator = locator;
    }

    @Override
    public void onViewLoaded(Object view) {
        this.editor = view instanceof StatusEditor ? (StatusEditor) view : null;
        if (this.editor != null && this.statusText != null) {
            this.editor.setText(this.statusText.getText());
        }
    }

    /** Clears the status typed so far. */
    public void reset() {
        this.statusText = null;
        if (this.editor != null) {
            this.editor.setText("");
        }
    }
}

package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The screen recorder's card: the destination the recording goes to (its title), the caption, the
 * record mode, and, where the gatekeeper allows, the picker of another target to stream to. The
 * screen gives it its views before it loads anything.
 */
public class TriggerCardView {
    public final Context context;
    public final GatekeeperStore2 gatekeeper;
    public final GraphServiceClient queryService;
    public final Executor executor;

    public IconImageView iconView;
    public FbTextView titleView;
    public LinearLayout contentLayout;
    public GlyphButton actionButton;
    public FbTextView subtitleView;
    public CollectionNameEditText nameEditText;
    public View startOverlay;
    public View selectedTargetView;
    public DraweeImageView targetImage;
    public TextView targetNameText;

    /** The destination as the server gave it; its name is the card's title. */
    public GSTModelShape1S0000000 titleModel;
    public List targetTypes;
    public List targets;
    public GSTModelShape1S0000000 selectedTarget;
    /** 1 and 2 are the two other record modes; null is the default one. */
    public Integer recordMode;

    public TriggerCardView(Context context, GatekeeperStore2 gatekeeper, GraphServiceClient queryService, Executor executor) {
        this.context = context;
        this.gatekeeper = gatekeeper;
        this.queryService = queryService;
        this.executor = executor;
    }

    public static TriggerCardView getInstance(InjectorLike injector) {
        return new TriggerCardView(ContextProvider.get(injector), GatekeeperProvider.get(injector), GraphServiceClient.getInstance(injector), ExecutorProvider.getExecutor(injector));
    }

    public static void loadTitle(TriggerCardView card) {
        if (card.titleView != null && card.titleModel != null) {
            card.titleView.setText(card.titleModel.A8i(310));
        }
    }

    /** The action button folds the card's content away and back. */
    public static void loadActions(TriggerCardView card) {
        if (card.actionButton != null && card.contentLayout != null) {
            card.actionButton.setOnClickListener(view -> card.contentLayout.setVisibility(card.contentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        }
    }

    public static void clearSelection(TriggerCardView card) {
        if (card.targetImage != null) {
            card.targetImage.setImageURI(null, null);
        }
        if (card.targetNameText != null) {
            card.targetNameText.setText(null);
        }
    }

    /** Back to the default record mode and the destination's own title. */
    public static void resetDefaults(TriggerCardView card) {
        card.recordMode = null;
        loadTitle(card);
    }
}

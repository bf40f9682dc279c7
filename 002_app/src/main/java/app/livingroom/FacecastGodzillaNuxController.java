/*
 * Holds and fills one tip dialog. GodzillaNuxManager assigns nuxView, then bindContent copies a
 * GodzillaNuxModel into it and attachListeners wires clicks and dialog events. showIfReady then
 * sets the image and enqueues a GodzillaNuxRunnable at most once. imageShown, hidden and
 * listenersAttached gate showIfReady. dismiss clears imageShown and drops the view, so a later
 * load can show again.
 */
package app.livingroom;

import com.google.common.base.Strings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

public final class FacecastGodzillaNuxController extends NuxStarter implements CallerContextable {
    /**
     * Scope used with ServiceLocator.get. Index 1 yields the event bus and index 0 the Context
     * used for drawables.
     */
    private ScopeSnapshot injector;

    public GodzillaNuxManager manager;
    public GodzillaNuxView nuxView;
    private Drawable iconDrawable;
    /**
     * True once a non-null listener is attached or set. showIfReady does nothing while it is
     * false.
     */
    private boolean listenersAttached;

    /**
     * Read only by showIfReady, which returns at once while this is true.
     */
    public boolean hidden;
    private Uri imageUri;
    /**
     * Set once the show is enqueued, so repeated showIfReady calls do not enqueue again. dismiss
     * clears it.
     */
    public boolean imageShown;
    public NuxDialogListener listener;


    public FacecastGodzillaNuxController(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final FacecastGodzillaNuxController create(InjectorContext injectorContext) {
        return new FacecastGodzillaNuxController(injectorContext);
    }

    /**
     * Proceeds only when the tip is not yet shown or hidden, listeners are attached, a view
     * exists, and the manager is null or has a nuxId. A URI takes priority over the icon drawable.
     * With neither, the image is left alone but the show is still enqueued.
     */
    public final void showIfReady() {
        if (imageShown || hidden) {
            return;
        }
        if (listenersAttached && nuxView != null) {
            GodzillaNuxManager manager = this.manager;
            // A manager without a nuxId holds the show back, while a null manager does not.
            if (manager == null || manager.nuxId != null) {
                if (imageUri != null) {
                    nuxView.imageView.setImageURI(imageUri, CallerContext.A05(FacecastGodzillaNuxController.class));
                } else if (iconDrawable != null) {
                    ((DraweeView) nuxView.imageView).setImageDrawable(iconDrawable);
                }

                ((EventBus8) ServiceLocator.get(1, 17171, injector)).enqueue(new GodzillaNuxRunnable(this));
                imageShown = true;
            }
        }
    }

    /**
     * Closes and forgets the current dialog and drops the image URI. The icon drawable is kept for
     * later binds.
     */
    public final void dismiss() {
        imageShown = false;
        GodzillaNuxView view = this.nuxView;
        if (view != null) {
            view.dialog.dismiss();
            this.nuxView = null;
        }
        this.imageUri = null;
    }

    /**
     * Each image source is replaced only when the model supplies one, so an earlier URI or
     * drawable survives a model that lacks it. Text and log fields are written only when a view is
     * present.
     */
    public final void bindContent(GodzillaNuxModel model) {
        if (model.imageUri != null) {
            imageUri = Uri.parse(model.imageUri);
        }

        if (model.iconRes != 0) {
            // Resolved at bind time through the Context from scope index 0.
            iconDrawable = ColorResolver.getDrawable((Context) ServiceLocator.get(0, 41360, injector), model.iconRes);
        }

        if (nuxView != null) {
            GraphQLLiveVideoGodzillaNuxType nuxType = model.nuxType;
            // Stores the enum's name, or null when absent. GodzillaNuxView.logEvent logs only when
            // nuxType, nuxTypeName and actionTypeName are all non-null.
            nuxView.nuxType = nuxType == null ? null : nuxType.name();
            GraphQLLiveVideoGodzillaNuxActionType actionType = model.actionType;
            nuxView.nuxTypeName = actionType != null ? actionType.name() : null;
            nuxView.actionTypeName = model.footer;

            int aspectWidth = model.aspectWidth;
            int aspectHeight = model.aspectHeight;
            // A zero height leaves the ratio unchanged rather than dividing by it. For example,
            // width 16 and height 9 give about 1.78.
            if (aspectHeight != 0) {
                ((DraweeView) nuxView.imageView).setAspectRatio(((float) aspectWidth) / ((float) aspectHeight));
            }

            String str = model.buttonText;
            // Empty text sets GONE, so the view takes no space. Otherwise the view is set to
            // VISIBLE.
            if (Strings.isNullOrEmpty(str)) {
                ((FbTextView) nuxView.buttonText).setVisibility(View.GONE);
            } else {
                ((FbTextView) nuxView.buttonText).setVisibility(View.VISIBLE);
                nuxView.buttonText.setText(str);
            }

            // The title is written as given, with no visibility change, unlike the three optional
            // texts.
            nuxView.title.setText(model.title);

            String subtitle = model.subtitle;
            // Subtitle and body follow the same rule as the button text: null or empty hides the
            // view.
            if (TextUtils.isEmpty(subtitle)) {
                ((FbTextView) nuxView.subtitle).setVisibility(View.GONE);
            } else {
                ((FbTextView) nuxView.subtitle).setVisibility(View.VISIBLE);
                nuxView.subtitle.setText(subtitle);
            }
            String body = model.body;
            if (!TextUtils.isEmpty(body)) {
                ((FbTextView) nuxView.body).setVisibility(View.VISIBLE);
                nuxView.body.setText(body);
            } else {
                ((FbTextView) nuxView.body).setVisibility(View.GONE);
            }
        }
    }

    /** Shows a first-time tip: its title, body, button text and icon. */
    public final void setContent(NuxContent content) {
        // Every other builder field stays null or zero. bindContent therefore applies no URI or
        // aspect ratio and leaves the view's log names null, which keeps logEvent from logging.
        GodzillaNuxModelBuilder builder = new GodzillaNuxModelBuilder();
        builder.title = content.title;
        builder.body = content.body;
        builder.buttonText = content.buttonText;
        builder.iconRes = content.iconRes;
        bindContent(new GodzillaNuxModel(builder));
    }

    /**
     * Needs a view already set by the manager. A null view or listener returns early and leaves
     * listenersAttached unchanged. Each call creates new listener objects bound to the current
     * view.
     */
    public final void attachListeners(NuxDialogListener listener) {
        GodzillaNuxView view = nuxView;
        if (view == null || listener == null) {
            return;
        }

        listenersAttached = true;
        // The subtitle view serves as the dismiss button and the body view as the secondary
        // button.
        view.subtitle.setOnClickListener(new NuxDismissButtonListener(view, listener));
        view.body.setOnClickListener(new NuxSecondaryButtonListener(view, listener));
        view.dialog.setOnCancelListener(new DialogCancelListener2(view, listener));
        view.dialog.setOnDismissListener(new NuxDismissListener5(view, listener));
        view.dialog.setOnShowListener(new NuxShowListener2(view, listener));
    }

    /** The listener told of the dialog's show and dismiss; once it is set, the dialog may show. */
    public final void setListener(NuxDialogListener listener) {
        // Stores the listener without wiring it to any view. Passing null turns listenersAttached
        // off, which blocks showIfReady.
        this.listener = listener;
        this.listenersAttached = listener != null;
    }
}

package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Presents one composer bottom tray (lyrics, music editing, video, tagging): a container inflated
 * from a stub into which the tray's content view goes, slid up from the bottom on show and down and
 * gone on hide. isOpen tells whether the tray is up.
 */
public final class LyricsController {
    private static final long ANIMATION_MS = 250L;

    public final Context context;
    public final ComposerModelWrapper model;
    public final Object delegate;
    public final Object host;
    public final Object callbacks;
    public View container;
    public View contentView;
    public View contentView2;
    public View.OnClickListener clickListener;
    public boolean isOpen;

    public LyricsController(Context context, ComposerModelWrapper model, Object delegate, Object host, Object callbacks) {
        this.context = context;
        this.model = model;
        this.delegate = delegate;
        this.host = host;
        this.callbacks = callbacks;
    }

    /** Inflates the stub once and puts content into the container; the tray stays hidden. */
    public final void attach(ViewStub stub, View content) {
        if (this.container == null) {
            this.container = stub.inflate();
            this.container.setVisibility(View.GONE);
        }
        if (content != null && content != this.contentView && this.container instanceof ViewGroup) {
            if (this.contentView != null && this.contentView.getParent() == this.container) {
                ((ViewGroup) this.container).removeView(this.contentView);
            }
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            ((ViewGroup) this.container).addView(content);
        }
        this.contentView = content;
    }

    /** Inflates layoutId from the stub as the tray's container, shown at once only when visible. */
    public final View inflate(ViewStub stub, int layoutId, boolean visible) {
        stub.setLayoutResource(layoutId);
        this.container = stub.inflate();
        this.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.isOpen = visible;
        return this.container;
    }

    /** Wires the container: its click listener and the tray's accessibility name. */
    public final void bind() {
        if (this.container == null) {
            return;
        }
        this.container.setOnClickListener(this.clickListener);
        if (this.model != null && this.model.titleRes != 0) {
            this.container.setContentDescription(this.context.getString(this.model.titleRes));
        }
    }

    public final void show(boolean animated) {
        View view = this.container;
        if (view == null) {
            return;
        }
        this.isOpen = true;
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animated) {
            int height = view.getHeight() > 0 ? view.getHeight() : this.context.getResources().getDisplayMetrics().heightPixels;
            view.setTranslationY(height);
            view.animate().translationY(0f).setDuration(ANIMATION_MS).start();
        } else {
            view.setTranslationY(0f);
        }
    }

    public final void hide(boolean animated) {
        final View view = this.container;
        this.isOpen = false;
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (animated && view.getHeight() > 0) {
            view.animate().translationY(view.getHeight()).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (!isOpen) {
                        view.setVisibility(View.GONE);
                    }
                }
            }).start();
        } else {
            view.setVisibility(View.GONE);
        }
    }
}

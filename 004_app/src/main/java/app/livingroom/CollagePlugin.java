package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A post of several photos shown as one collage: the collage is made from the attachments in the
 * background and shown in the group the plugin is bound to, in the chosen layout (and frame).
 */
public final class CollagePlugin extends ComposerAttachmentPlugin {
    public static final int STATE_IDLE = 0;
    public static final int STATE_GENERATING = 1;
    public static final int STATE_SHOWN = 2;

    public final ScopedProvider context;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final View.OnClickListener collageListener;
    public ViewGroup group;
    public CollagePreview collageView;
    public LithoView collageLithoView;
    public ViewStubHolder2 viewStub;
    // The attachments the last collage was made of.
    public ImmutableList lastAttachments;
    // The layout (and frame) the collage is shown in.
    public LayoutSpec spec;
    public int state = STATE_IDLE;
    public boolean userPosted;

    /** The layout a collage is shown in: its type and, for a FRAME layout, the frame's id. */
    public static final class LayoutSpec {
        public final String layoutType;
        public final String id;

        public LayoutSpec(String layoutType, String id) {
            this.layoutType = layoutType;
            this.id = id;
        }
    }

    /** Where a preview's collages are made; cancelling stops the one being made. */
    public static final class CollageRunner {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void cancel() {
            executor.shutdownNow();
        }
    }

    /** The collage image; tapping it tells the composer. */
    public static final class CollagePreview extends ImageView {
        public final CollageRunner taskRunner = new CollageRunner();

        public CollagePreview(Context context) {
            super(context);
            setAdjustViewBounds(true);
        }

        public void setOnCollageTappedListener(View.OnClickListener listener) {
            setOnClickListener(listener);
        }
    }

    public CollagePlugin(InjectorContext injector, ComposerModelHolder host, View.OnClickListener collageListener) {
        Preconditions.checkNotNull(host);
        this.context = new ScopedProvider(7, injector);
        this.modelHolderProvider = new WeakReference<>(host);
        this.collageListener = collageListener;
    }

    private static ComposerModelImpl model(CollagePlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        return (ComposerModelImpl) holder.getComposerModel();
    }

    /** Makes the collage of the model's attachments; the task's future gives the collage bitmap's reference. */
    public static Callable buildCollageTask(final CollagePlugin plugin) {
        final ImmutableList attachments = model(plugin).getAttachments();
        plugin.lastAttachments = attachments;
        setState(plugin, STATE_GENERATING);
        if (plugin.collageView == null && plugin.group != null) {
            plugin.collageView = new CollagePreview(plugin.group.getContext());
            plugin.collageView.setOnCollageTappedListener(plugin.collageListener);
            plugin.group.addView(plugin.collageView);
        }
        final Context context = plugin.group.getContext();
        final ExecutorService executor = plugin.collageView.taskRunner.executor;
        return new Callable() {
            @Override
            public Object call() throws Exception {
                List uris = new ArrayList();
                for (Object media : attachments) {
                    uris.add(((ComposerMedia) media).mediaItem.getUri());
                }
                return new CollageGenerator(uris, context, executor).resultFuture;
            }
        };
    }

    /** Shows the made collage. */
    public static void showCollage(CollagePlugin plugin, Object result) {
        if (plugin.collageView == null || !(result instanceof CloseableReference)) {
            return;
        }
        Object image = ((CloseableReference) result).get();
        if (image instanceof Bitmap) {
            plugin.collageView.setImageBitmap((Bitmap) image);
        }
        setState(plugin, STATE_SHOWN);
        refreshCollage(plugin);
    }

    public static boolean attachmentsEqual(ImmutableList attachments, ImmutableList other) {
        return attachments == null ? other == null : attachments.equals(other);
    }

    /** Shows the collage in the current layout. */
    public static void refreshCollage(CollagePlugin plugin) {
        plugin.collageView.setVisibility(plugin.state == STATE_SHOWN ? View.VISIBLE : View.INVISIBLE);
        String layoutType = model(plugin).selectedPhotoLayout;
        if (plugin.spec == null || !plugin.spec.layoutType.equals(layoutType)) {
            plugin.spec = new LayoutSpec(layoutType == null ? "GRID" : layoutType, model(plugin).frameId);
        }
    }

    public static void setState(CollagePlugin plugin, int state) {
        plugin.state = state;
    }

    public static void updateLayout(CollagePlugin plugin, String layoutType, LayoutSpec spec) {
        plugin.spec = new LayoutSpec(layoutType == null ? spec.layoutType : layoutType, spec.id);
    }

    /** Puts the collage in the frame the model names, in the given layout. */
    public static void updateFrame(CollagePlugin plugin, String layoutType, String oldFrameId) {
        plugin.spec = new LayoutSpec(layoutType, model(plugin).frameId);
    }
}

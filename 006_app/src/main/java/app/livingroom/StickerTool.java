/*
 * Composer tool button for stickers. The constructor keeps the host weakly, builds its
 * StickerClickAction once, and records whether the inspiration configuration's caption is empty.
 * bindView picks the icon. With the inspiration entry experiment on, it uses a DrawableFactory
 * icon and tints both the icon and the overlay background according to whether the sticker tray is
 * showing without a sticker being edited. With the experiment off, it uses a plain drawable
 * resource.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;


public final class StickerTool extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.getLogger(StickerTool.class);

    /**
     * True when there is no inspiration configuration or when its caption is null or empty, as
     * TextUtils.isEmpty decides. It is fixed at construction.
     */
    public final boolean captionEmpty;
    /**
     * Also read by StickerClickAction for its analytics and logger lookups.
     */
    public ScopeSnapshot injector;
    private final ClickAction2 clickAction;
    public final WeakReference hostRef;
    /**
     * Read by StickerClickAction to start a sticker session when a tap opens the tray.
     */
    public final ComposerLogger tracker;

    public StickerTool(InjectorContext context, ComposerStateHolder host,
        ComposerLogger tracker) {

        this.injector = new ScopeSnapshot(6, context);

        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.tracker = tracker;

        // Built eagerly, so getListener returns this one instance on every call.
        this.clickAction = new StickerClickAction(this);

        ComposerModelHolder modelHolder = (ComposerModelHolder) host;

        boolean isEmpty;

        if (((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().inspirationConfiguration != null) {
            isEmpty = TextUtils.isEmpty(((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().inspirationConfiguration.caption);
        } else {
            isEmpty = true;
        }

        this.captionEmpty = isEmpty;
    }

    @Override
    public final void bindView(View view) {
        Object state = this.hostRef.get();
        Preconditions.checkNotNull(state);
        ComposerStateHolder stateHolder = (ComposerStateHolder) state;

        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);
        ImageHierarchy hierarchy = imageView.getHierarchy();
        InspirationExperiments experiments = (InspirationExperiments) ServiceLocator.getService(5, 18118, this.injector);
        // Second read of the same weak reference. The local state already holds the host strongly,
        // so both reads give the same object.
        Object currentState = this.hostRef.get();
        Preconditions.checkNotNull(currentState);
        Drawable drawable;

        if (experiments.isInspirationEntryEnabled((ConfigurationSupplier) ((ComposerModelHolder) (ComposerStateHolder) currentState).getComposerModel())) {

            AvatarView overlayView = (AvatarView) ViewFinder2.findView(view, 2131297239);

            ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
            // Example: if the sticker tray type is present and no sticker is being edited, the
            // icon gets the resolved color and the overlay the first background. In every other
            // case, the icon is tinted white (-1) and the overlay gets the second background.
            if (ComposerChevronHelper.hasTrayType((ComposerModelImpl) modelHolder.getComposerModel(), BottomTrayState.STICKER) &&
                !ComposerChevronHelper.isEditingSticker((ComposerModelImpl) modelHolder.getComposerModel())) {

                hierarchy.setColorFilter(new PorterDuffColorFilter(ColorResolver.getColor((Context)
                    ServiceLocator.getService(0, 41360, this.injector), 2131100242), PorterDuff.Mode.SRC_IN));

                overlayView.setBackground(ColorResolver.getDrawable((Context)
                    ServiceLocator.getService(0, 41360, this.injector), 2132151075));
            }
            else {
                hierarchy.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
                overlayView.setBackground(ColorResolver.getDrawable((Context)
                    ServiceLocator.getService(0, 41360, this.injector), 2132151074));
            }

            drawable = ((DrawableFactory) ServiceLocator.getService(1, 34075, this.injector)).
                createDrawable((Context) ServiceLocator.getService(0, 41360, this.injector),
                               ButtonStyle.STICKER, ButtonPlacement.PRIMARY, IconScale.DEFAULT);

        }
        else {
            drawable = ColorResolver.getDrawable((Context) ServiceLocator.getService(0, 41360, this.injector), 2131230911);
        }

        // Both branches must yield a drawable; a null one fails here, before the image is set.
        Preconditions.checkNotNull(drawable);
        hierarchy.setImage(drawable, 1.0F, true);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        // The label is resolved from the given Context each time.
        return context.getResources().getString(2131831489);
    }
}

package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The layer over the editor that holds the movable overlays (stickers, text), each view under its
 * geometry. overlayGeometry is the overlay being moved, or null.
 */
public class MovableOverlayView extends FrameLayout {
    public final Map<OverlayGeometry, View> overlayMap = new LinkedHashMap<>();
    public OverlayGeometry overlayGeometry;
    public ScopeSnapshot injector;
    public final InspirationTrashController trashController;
    public final ContourController contourController = new ContourController();
    public final StickerBounds boundsHolder = new StickerBounds(this);
    /** The bounds of the overlay being moved, as its drag leaves them. */
    public Rect stickerBounds = new Rect();
    public final ScrollState scrollState = new ScrollState();
    public final DragSettings dragSettings = new DragSettings();
    public boolean scrolling;
    /** Where the drag last touched; over the trash, the trash icon's centre. */
    public int touchX;
    public int touchY;
    /** The text overlays; their host view is this view. */
    public final TextOverlayContainer textContainer = new TextOverlayContainer(this);
    /** The sticker overlays shown, in order. */
    public final List<InspirationStickerParams> stickerParams = new ArrayList<>();
    /** The overlays' owner, whose scope holds the sticker image tasks. */
    public final StickerViewHolder stickerHolder;
    /** Set while the overlays are re-applied from the composer's model. */
    public boolean isRestoringOverlays;
    /** The bottom tray is moving from collapsed to expanded under the overlays. */
    public boolean trayTransitionPending;

    /** pinned: the overlay being moved is held in place, so the drag skips the trash. */
    public static final class ScrollState {
        public boolean pinned;
    }

    /** trashEnabled: the drag skips the trash checks. */
    public static final class DragSettings {
        public boolean trashEnabled;
    }

    public MovableOverlayView(Context context) {
        this(context, null);
    }

    public MovableOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(9, locator);
        this.trashController = new InspirationTrashController(locator, this);
        this.stickerHolder = new StickerViewHolder(this.injector);
    }

    public List<InspirationStickerParams> getStickerParams() {
        return this.stickerParams;
    }

    /** Puts the sticker in place of the shown one with the same id, keeping its view. */
    public void refreshStickerOverlay(InspirationStickerParams params) {
        for (int i = 0; i < this.stickerParams.size(); i++) {
            if (Objects.equal(this.stickerParams.get(i).stickerId, params.stickerId)) {
                replaceOverlay(this.stickerParams.set(i, params), params);
                return;
            }
        }
    }

    /** Puts the text in place of the shown one with the same id, keeping its view. */
    public void refreshTextOverlay(InspirationTextParams params) {
        List<InspirationTextParams> texts = this.textContainer.getTextParams();
        for (int i = 0; i < texts.size(); i++) {
            if (Objects.equal(texts.get(i).id, params.id)) {
                replaceOverlay(texts.set(i, params), params);
                return;
            }
        }
    }

    private void replaceOverlay(OverlayGeometry old, OverlayGeometry geometry) {
        View view = this.overlayMap.remove(old);
        if (view != null) {
            this.overlayMap.put(geometry, view);
        }
        if (this.overlayGeometry == old) {
            this.overlayGeometry = geometry;
        }
    }

    /** Makes the text or sticker overlay with the id the one being moved. */
    public void selectOverlay(String id) {
        for (OverlayGeometry geometry : this.overlayMap.keySet()) {
            String overlayId = geometry instanceof InspirationTextParams ? ((InspirationTextParams) geometry).id
                    : geometry instanceof InspirationStickerParams ? ((InspirationStickerParams) geometry).stickerId : null;
            if (id.equals(overlayId)) {
                this.overlayGeometry = geometry;
                invalidate();
                return;
            }
        }
    }

    /** The sticker being moved, or null when the overlay being moved is no sticker. */
    public InspirationStickerParams getSelectedStickerParams() {
        return this.overlayGeometry instanceof InspirationStickerParams ? (InspirationStickerParams) this.overlayGeometry : null;
    }

    /** A tap on the overlay being moved goes to the view's click listener. */
    public static void dispatchTap(MovableOverlayView view, MotionEvent ev) {
        view.performClick();
    }

    /** While a sticker is dragged, the parents leave the touch stream to this view. */
    public static void beginScroll(MovableOverlayView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /** The trash icon grows while the dragged sticker rests over it. */
    public static void setTrashActive(MovableOverlayView view, boolean active) {
        ImageView trashIcon = view.trashController.trashIcon;
        if (trashIcon != null) {
            float scale = active ? 1.3f : 1.0f;
            trashIcon.setScaleX(scale);
            trashIcon.setScaleY(scale);
        }
        view.invalidate();
    }

    /** The laid-out bounds of the overlay being moved, or null while it has no view. */
    public static Rect getAdjustedContourOnScroll(MovableOverlayView view) {
        View overlay = view.overlayMap.get(view.overlayGeometry);
        if (overlay == null) {
            return null;
        }
        return new Rect(overlay.getLeft(), overlay.getTop(), overlay.getRight(), overlay.getBottom());
    }
}

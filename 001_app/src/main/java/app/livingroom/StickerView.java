/*
 * Hosts one inflated child sticker, centres it at a configurable fraction of this view's size, and
 * turns touches into dragging, pinch zoom and two-finger rotation of that child. Every event goes
 * to the ScaleGestureDetector, whose ScaleListener changes scale. Events on the child, or during a
 * drag, also go to the GestureDetector and then to the drag and rotate blocks of onTouchEvent,
 * which write into DragHandler and RotateHandler state. The activeGestures set links these parts:
 * the first gesture added logs a position-changed event and calls onTransformStart, and removing
 * the last one calls onDraw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.HashSet;

/**
 * Movable sticker view with dedicated touch event handling for dragging, zooming and rotating.
 */
public class StickerView extends ContentViewBase {

  public LipsyncGatekeeperHolder resources;
  /**
   * The child that every gesture moves, scales and rotates. It is looked up in the inflated
   * layout.
   */
  public final View stickerView;
  /**
   * Told when a transform starts and when it ends. It may be null.
   */
  public StickerRenderListener renderListener;
  /**
   * Current zoom factor of the child, 1 at rest. ScaleListener keeps it within 0.8 to 1.2, and
   * drag clamping uses it to allow for the enlarged size.
   */
  public float scale;
  /**
   * Fraction of this view's width at which onLayout places the child's centre. maxHeightRatio does
   * the same vertically.
   */
  private final float maxWidthRatio;
  private final float maxHeightRatio;

  /**
   * Supplies the host plugin used for logging when a transform starts. If it is null, nothing is
   * logged.
   */
  public ControllerHolder4 stickerActionListener;
  private final GestureDetector gestureDetector;
  private final ScaleGestureDetector scaleDetector;
  private final DragHandler dragHandler;
  private final RotateHandler rotateHandler;
  /**
   * Gestures now in progress. Because it is a set, adding MOVE again on each move event changes
   * nothing, so the start-of-transform work runs once per session.
   */
  private HashSet activeGestures;
  /**
   * Set by ScaleListener when a pinch begins. It is cleared only on ACTION_UP or ACTION_CANCEL, so
   * it stays true for the rest of that touch after the pinch ends.
   */
  public boolean isZooming;
  /**
   * Area the dragged child must stay within. DragHandler.getEdge reads it to compute the drag
   * limits.
   */
  public RectF bounds;
  /**
   * Only NONE or MOVE is set here. MOVE marks a drag in progress and lets touches outside the
   * child keep reaching the handlers.
   */
  public GestureState gestureState = GestureState.NONE;

  public void setStickerActionListener(
      ControllerHolder4 stickerActionListener) {
    this.stickerActionListener = stickerActionListener;
  }

  /**
   * Reads the position of the pointer with the given id from this event. Callers skip their update
   * when this returns null.
   */
  private static PointerPosition createPointer(int initID, MotionEvent event) {
    int index = event.findPointerIndex(initID);

    // -1 indicates that the pointer was not found
    if (index == -1) {
      return null;
    }

    PointerPosition pointer = new PointerPosition();
    pointer.pointX = event.getX(index);
    pointer.pointY = event.getY(index);
    return pointer;
  }

  public void setRenderListener(StickerRenderListener renderListener) {
    this.renderListener = renderListener;
  }

  /**
   * Drops a finished gesture. Once none remain, it tells the render listener to draw.
   */
  public static void removeGesture(StickerView stickerView, GestureState state) {
    stickerView.activeGestures.remove(state);
    if (stickerView.activeGestures.isEmpty()) {
      StickerRenderListener stickerRenderListener = stickerView.renderListener;
      if (stickerRenderListener != null) {
        stickerRenderListener.onDraw();
      }
    }
  }

  /**
   * Registers a gesture. If it is the first of a session, it first logs a track info position
   * change and calls onTransformStart. The event name gets a live or prelive prefix depending on
   * whether a song is playing.
   */
  public static void addGesture(StickerView stickerView, GestureState state) {
    if (stickerView.activeGestures.isEmpty()) {
      if (stickerView.stickerActionListener != null) {
        LipsyncPlugin lipsyncPlugin
            = stickerView.stickerActionListener.host;
        ((EventLogger) ServiceLocator.getService(7, 25966, lipsyncPlugin.injectorScope))
            .logEvent(LipsyncPlugin.isSongPlaying(lipsyncPlugin) ? "live.track_info_position_changed" : "prelive.track_info_position_changed");
      }

      StickerRenderListener stickerRenderListener = stickerView.renderListener;
      if (stickerRenderListener != null) {
        stickerRenderListener.onTransformStart();
      }
    }

    // Added after the emptiness check above, so that check can tell whether this is the first
    // gesture.
    stickerView.activeGestures.add(state);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    final int width = right - left;
    final int height = bottom - top;

    // Places the child's centre at width * maxWidthRatio and height * maxHeightRatio and keeps its
    // measured size. For example, width 1000, ratio 0.7 and a 200 px wide child give centre 700,
    // left 600 and right 800.
    final int centeredLeft = Math.round(width * maxWidthRatio) - (stickerView.getMeasuredWidth() >> 1);
    final int centeredRight = Math.round(width * maxWidthRatio) + (stickerView.getMeasuredWidth() >> 1);
    final int centeredTop = Math.round(height * maxHeightRatio) - (stickerView.getMeasuredHeight() >> 1);
    final int centeredBottom = Math.round(height * maxHeightRatio) + (stickerView.getMeasuredHeight() >> 1);
    stickerView.layout(centeredLeft, centeredTop, centeredRight, centeredBottom);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Fed before the hit test, so a pinch is tracked even when its fingers are off the child.
    scaleDetector.onTouchEvent(event);
    Rect rect = new Rect();
    // Hit rectangle of the child in this view's coordinates, after the child's current transforms.
    stickerView.getHitRect(rect);

    // Touches outside the sticker are ignored unless a drag is in progress
    if (rect.contains((int) event.getX(), (int) event.getY())
        || gestureState == GestureState.MOVE) {
      gestureDetector.onTouchEvent(event);

      // HANDLE MOVE
      //region move
      final int actionMask = event.getAction() & MotionEvent.ACTION_MASK;
      switch (actionMask) {
        case MotionEvent.ACTION_DOWN: {
          // A new drag starts only when none is active. The offset is the touch position minus the
          // translation kept from the previous drag, so later moves produce a translation that
          // continues from it. The child's screen position is captured as the base for edge
          // checks.
          if (dragHandler.view.gestureState == GestureState.NONE) {
            dragHandler.pointerId = event.getPointerId(event.getActionIndex());
            dragHandler.view.gestureState = GestureState.MOVE;
            dragHandler.dragOffsetX = event.getX() - dragHandler.downX;
            dragHandler.dragOffsetY = event.getY() - dragHandler.downY;
            dragHandler.view.stickerView.getLocationOnScreen(dragHandler.screenLocation);
          }
          break;
        }


        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL: {
          // when the user releases the finger, we capture the current "pivot" state so we can provide
          // a new offset for the drag on the next ACTION_DOWN event
          if (dragHandler.view.gestureState != GestureState.NONE) {
            dragHandler.downX = dragHandler.pivotX;
            dragHandler.downY = dragHandler.pivotY;
          }
          // Any final release or cancel that reaches here clears zoom and drag state together.
          dragHandler.view.isZooming = false;
          dragHandler.view.gestureState = GestureState.NONE;
          removeGesture(dragHandler.view, GestureState.MOVE);
          break;
        }

        case MotionEvent.ACTION_MOVE: {
          if (dragHandler.view.gestureState == GestureState.MOVE) {
            // Follows only the pointer that began the drag. If that pointer is not in this event,
            // the move is ignored.
            PointerPosition pointer = createPointer(dragHandler.pointerId, event);

            if (pointer != null) {
              // Called on every move, but only the first call of a session logs and starts the
              // transform.
              addGesture(dragHandler.view, GestureState.MOVE);
              float x = pointer.pointX;
              float y = pointer.pointY;

              // dx and dy are the translation the child would take. For example, previous
              // translation 50 and a touch-down at x 300 give offset 250, so a move to 340 gives
              // dx 90.
              float dx = x - dragHandler.dragOffsetX;
              float dy = y - dragHandler.dragOffsetY;

              // Predicted screen left edge. It is the position captured at touch-down plus the
              // change in translation since then, pushed right by half the extra width from
              // scaling (20 for width 200 at scale 1.2).
              float tx = dragHandler.screenLocation[0] + (dx - dragHandler.downX) + (dragHandler.view.stickerView.getMeasuredWidth()
                  * (dragHandler.view.scale - 1) / 2.f);
              float ty = dragHandler.screenLocation[1] + (dy - dragHandler.downY) + (dragHandler.view.stickerView.getMeasuredHeight()
                  * (dragHandler.view.scale - 1) / 2.f);

              float right = tx + dragHandler.view.stickerView.getMeasuredWidth();
              float bottom = ty + dragHandler.view.stickerView.getMeasuredHeight();

              int[] location1 = new int[2];
              dragHandler.view.stickerView.getLocationOnScreen(location1);

              // While zooming, the scaling allowance added above is subtracted again from all four
              // edges.
              if (dragHandler.view.isZooming) {
                tx -= (dragHandler.view.stickerView.getMeasuredWidth()
                    * (dragHandler.view.scale - 1) / 2.f);
                ty -= (dragHandler.view.stickerView.getMeasuredHeight()
                    * (dragHandler.view.scale - 1) / 2.f);
                right -= (dragHandler.view.stickerView.getMeasuredWidth()
                    * (dragHandler.view.scale - 1) / 2.f);
                bottom -= (dragHandler.view.stickerView.getMeasuredHeight()
                    * (dragHandler.view.scale - 1) / 2.f);
              }

              // Past the left limit, the child is pinned with setX and pivotX is not updated, so
              // the stored translation stays at its last unclamped value. Past the right limit,
              // the child's right edge is pinned to that limit.
              if (tx < DragHandler.getEdge(dragHandler, VisibilityState2.LEFT)) {
                dragHandler.view.stickerView.setX(DragHandler.getEdge(dragHandler, VisibilityState2.LEFT));
              } else if (right > DragHandler.getEdge(dragHandler, VisibilityState2.RIGHT)) {
                dragHandler.view.stickerView.setX(DragHandler.getEdge(dragHandler, VisibilityState2.RIGHT)
                    - dragHandler.view.stickerView.getMeasuredWidth());
              } else {
                dragHandler.pivotX = dx;
                dragHandler.view.stickerView.setTranslationX(dx);
              }

              // Same clamping vertically. pivotY is updated only by unclamped moves.
              if (ty < DragHandler.getEdge(dragHandler, VisibilityState2.TOP)) {
                dragHandler.view.stickerView.setY(DragHandler.getEdge(dragHandler, VisibilityState2.TOP));
              } else if (bottom > DragHandler.getEdge(dragHandler, VisibilityState2.BOTTOM)) {
                dragHandler.view.stickerView.setY(DragHandler.getEdge(dragHandler, VisibilityState2.BOTTOM)
                    - dragHandler.view.stickerView.getMeasuredHeight());
              } else {
                dragHandler.pivotY = dy;
                dragHandler.view.stickerView.setTranslationY(dy);
              }
            }
          }
          break;
        }
        default:
          break;
      }
      //endregion

      // HANDLE ROTATE
      //region rotate
      // Handle rotate operations
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN: {
          // The first finger down becomes the first rotation pointer.
          rotateHandler.pointerA = event.getPointerId(event.getActionIndex());
          break;
        }

        case MotionEvent.ACTION_POINTER_DOWN: {
          // A second finger sets the baseline angle of the line between the two pointers.
          // lastRotation saves the current rotation so that changes are added to it. Any further
          // finger replaces pointerB and resets the baseline.
          rotateHandler.pointerB = event.getPointerId(event.getActionIndex());
          PointerPosition ptr1 = createPointer(rotateHandler.pointerA, event);
          PointerPosition ptr2 = createPointer(rotateHandler.pointerB, event);
          if (ptr1 != null && ptr2 != null) {
            rotateHandler.startAngle = (float) Math.atan2(ptr2.pointY - ptr1.pointY, ptr2.pointX - ptr1.pointX);
            rotateHandler.lastRotation = rotateHandler.rotation;
          }
          break;
        }

        case MotionEvent.ACTION_MOVE: {
          // Rotation needs both ids. Either one being -1 means fewer than two fingers are tracked.
          if (rotateHandler.pointerA != -1 && rotateHandler.pointerB != -1) {
            PointerPosition ptr1 = createPointer(rotateHandler.pointerA, event);
            PointerPosition ptr2 = createPointer(rotateHandler.pointerB, event);

            if (ptr1 != null && ptr2 != null) {
              addGesture(rotateHandler.owner, GestureState.ROTATE);
              float angle = (float) Math.atan2(ptr2.pointY - ptr1.pointY, ptr2.pointX - ptr1.pointX);
              // The new rotation is the saved rotation plus the change in angle in degrees,
              // wrapped into -180 to 180. For example, saved 170 plus 30 gives 200, which becomes
              // -160. Likewise -200 becomes 160.
              rotateHandler.rotation = (rotateHandler.lastRotation + (float) Math.toDegrees(angle - rotateHandler.startAngle)) % 360;
              if (rotateHandler.rotation < -180) {
                rotateHandler.rotation += 360;
              }

              if (rotateHandler.rotation > 180) {
                rotateHandler.rotation -= 360;
              }

              rotateHandler.owner.stickerView.setRotation(rotateHandler.rotation);
            }
          }
          break;
        }

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL: {
          // when the user releases the finger, we capture the current rotation state so we can provide
          // a new offset for the rotation on the next ACTION_POINTER_DOWN event
          rotateHandler.pointerA = -1;
          rotateHandler.pointerB = -1;
          rotateHandler.lastRotation = rotateHandler.rotation;
          removeGesture(rotateHandler.owner, GestureState.ROTATE);
          break;
        }

        default:
          break;
      }
      //endregion

      return true;
    }

    // Touches off the child are not consumed unless a drag is active. If ACTION_DOWN is rejected
    // here, Android sends no more events of that gesture to this view.
    return false;
  }

  public StickerView(Context context) {
    this(context, null);
  }

  public StickerView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /**
   * Inflates the content layout, finds the child to transform, and builds the detectors and
   * handlers, each of which holds a reference to this view.
   */
  public StickerView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    scale = 1.f;
    gestureState = GestureState.NONE;
    // Gatekeeper holder used below to read the layout ratios.
    resources = new LipsyncGatekeeperHolder(ServiceLocator.get(getContext()));
    setContentView(2132279578);
    stickerView = ViewFinder2.findView(this, 2131298801);
    gestureDetector = new GestureDetector(context, new TrackInfoGestureListener(this));
    scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    dragHandler = new DragHandler(this);
    rotateHandler = new RotateHandler(this);
    activeGestures = new HashSet();
    bounds = new RectF();
    isZooming = false;
    // With the fallback values 70 and 20, the child's centre sits at 0.7 of the width and 0.2 of
    // the height.
    maxWidthRatio = ((ExperimentConfig3) resources.gatekeepers).getIntParam(569126116591778L, 70) / 100.f; // % of the parent's width
    maxHeightRatio = ((ExperimentConfig3) resources.gatekeepers).getIntParam(569126116657315L, 20) / 100.f; // % of the parent's height
  }
}

/*
 * Exposes the clickable spans in a text view's Spanned text as virtual accessibility nodes whose
 * ids are their indexes in the nodes list. refreshSpans rebuilds that list when the view's text
 * object changes, optionally starting with a node for the whole text and then adding one per span.
 * getVirtualViewAt maps a touch through the layout to the span under it and the node with the same
 * range, the populate methods fill events and node info from a node, and performAction runs a
 * span's click. getVisibleVirtualViewIds refreshes the list first. Every method casts the view to
 * TextViewHost, so the view must implement it.
 */
package app.livingroom;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

public class SpanAccessibilityHelper extends AccessibilityHelper {
    public final View view;
    /**
     * SpanNode entries; when includeWholeText is set, index 0 is the whole-text node and the spans
     * follow in getSpans order.
     */
    public final List nodes;
    /**
     * Static, so one value is shared by every helper; returned when a touch lands on no matching
     * span node.
     */
    public static int defaultIndex;
    /**
     * Last text object read from the view, compared by reference to decide whether the nodes are
     * stale.
     */
    private Spanned cachedText;
    /**
     * Set to true in the constructor, which adds the whole-text node at index 0 on each rebuild.
     */
    public boolean includeWholeText;

    public SpanAccessibilityHelper(View v) {
        super(v);
        this.includeWholeText = true;
        this.view = v;
        this.nodes = new ArrayList();
    }

    /**
     * ReactionsSpanHelper instances read text from their own host and match only ReactionsSpan;
     * others match any ClickableSpan. Both return null when the text is not Spanned.
     */
    private ClickableSpan[] getSpans(int start, int end) {
        Spanned text;
        Class spanClass;
        if (!(this instanceof ReactionsSpanHelper)) {
            if (!(((TextViewHost)this.view).getText() instanceof Spanned)) {
                return (ClickableSpan[])null;
            } else {
                text = (Spanned)((TextViewHost)this.view).getText();
                spanClass = ClickableSpan.class;
                return (ClickableSpan[])text.getSpans(start, end, spanClass);
            }
        } else {
            ReactionsSpanHelper reactionsHelper = (ReactionsSpanHelper)this;
            if (!(((TextViewHost)reactionsHelper.host).getText() instanceof Spanned)) {
                return (ClickableSpan[])null;
            } else {
                text = (Spanned)((TextViewHost)reactionsHelper.host).getText();
                spanClass = ReactionsSpan.class;
                return (ClickableSpan[])text.getSpans(start, end, spanClass);
            }
        }
    }
    
    
    // Rebuilds the virtual nodes whenever the host's text has changed.
    public static void refreshSpans(SpanAccessibilityHelper helper) {
        // The reference test means spans added to the same text object do not trigger a rebuild.
        if (((TextViewHost)helper.view).getText() != helper.cachedText) {
           // Clearing before the Spanned check leaves no nodes and no cached text when the new
           // text is plain.
           helper.nodes.clear();
           helper.cachedText = null;
           if (((TextViewHost)helper.view).getText() instanceof Spanned) { 
            helper.cachedText = (Spanned)((TextViewHost)helper.view).getText();
            helper.nodes.clear();
            Spanned sp = helper.cachedText;
            SpanNode node;
            if (helper.includeWholeText) {
                node = new SpanNode();
                node.text = sp.toString();
                node.start = 0;
                node.end = helper.cachedText.length();
                node.wholeText = true;
                helper.nodes.add(node);
            }

            ClickableSpan[] spans = helper.getSpans(0, helper.cachedText.length());
            if (spans != null) {
                int count = spans.length;

                for(int i = 0; i < count; ++i) {
                    ClickableSpan span = spans[i];
                    int startIndex = helper.cachedText.getSpanStart(span);
                    int endIndex = helper.cachedText.getSpanEnd(span);
                    node = new SpanNode();
                    // A LinkSpan with a url uses the url as its text, and its colour string when
                    // present; otherwise the node reads the spanned slice, so a span over 4..8 of
                    // "see docs" gives "docs".
                    if ((Object) span instanceof LinkSpan) {
                        String url = ((LinkSpan)(Object)span).url;
                        if (url != null) {
                            node.text = url;
                            String colorString = ((LinkSpan)(Object)span).colorString;
                            if (colorString != null) {
                                node.color = ColorUtil.parseColor(colorString, MediaItemType.DEFAULT_COLOR);
                            } else {
                                node.color = MediaItemType.DEFAULT_COLOR;
                            }
                        } else {
                            node.text = helper.cachedText.subSequence(startIndex, endIndex).toString();
                            node.color = MediaItemType.DEFAULT_COLOR;
                        }
                    } else {
                        node.text = helper.cachedText.subSequence(startIndex, endIndex).toString();
                        node.color = MediaItemType.DEFAULT_COLOR;
                    }

                    node.start = startIndex;
                    node.end = endIndex;
                    node.wholeText = false;
                    node.span = span;
                    helper.nodes.add(node);
                }
            }
           } // end instanceof Spanned
          }
         }
    

    /**
     * Touch coordinates become layout coordinates by removing the total padding and adding the
     * scroll: x 50 with left padding 10 and scrollX 0 gives 40. Returns -1 with no nodes or plain
     * text, and defaultIndex when there is no layout, no span or no node with the same range.
     */
    public final int getVirtualViewAt(float x, float y) {
        if (this.nodes.isEmpty())
            return -1;
        if (!(((TextViewHost) this.view).getText() instanceof Spanned))
            return -1;
        x -= ((TextViewHost) this.view).getTotalPaddingLeft();
        y -= ((TextViewHost) this.view).getTotalPaddingTop();
        x += this.view.getScrollX();
        y += this.view.getScrollY();
        Layout layout = ((TextViewHost) this.view).getLayout();
        if (layout == null) {
            return defaultIndex;
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
        ClickableSpan[] spans = getSpans(offset, offset);
        if ((spans == null) || (spans.length == 0))
            return defaultIndex;
        Spanned text = (Spanned) ((TextViewHost) this.view).getText();
        // Only the first span at the offset counts, and the loop returns the first node with equal
        // bounds, so a span covering the full text resolves to the whole-text node.
        int spanStart = text.getSpanStart(spans[0]);
        int spanEnd = text.getSpanEnd(spans[0]);
        int size = this.nodes.size();
        for (int i = 0; ; ++i) {
            if (i >= size)
                return defaultIndex;
            SpanNode node = (SpanNode) this.nodes.get(i);
            if ((node.start != spanStart) || (node.end != spanEnd))
                continue;
            return i;
        }
    }

    /**
     * Missing nodes and null text both give an empty description, never null.
     */
    public final void populateEventText(int virtualViewId, AccessibilityEvent event) {
        SpanNode node = getNode(virtualViewId);
        if (node == null) {
            event.setContentDescription("");
            return;
        }
        String str = node.text;
        if (str == null)
            str = "";
        event.setContentDescription(str);
    }

    public final void populateNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info) {
        SpanNode node = getNode(virtualViewId);
        if (node == null) {
            info.A0N("");
            info.A0D(new Rect(0, 0, 1, 1));
            return;
        }
        Rect rect;
        Layout layout;
        // The whole-text node, or any node without a layout, takes the full view bounds.
        if ((node.wholeText) || ((layout = ((TextViewHost) this.view).getLayout()) == null)) {
            rect = new Rect(0, 0, this.view.getWidth(), this.view.getHeight());
        } else {
            rect = new Rect();
            double start = node.start;
            double end = node.end;
            // The box is the start line's bounds shifted into view coordinates; left is line left
            // plus left padding plus the start's horizontal position minus scrollX. With line left
            // 0, padding 8, position 30 and scrollX 0, left is 38, and a 40-pixel-wide text makes
            // right 78.
            double primaryHorizontalStart = layout.getPrimaryHorizontal((int) start);
            Paint paint = new Paint();
            paint.setTextSize(((TextViewHost) this.view).getTextSize());
            int measureText = (int) Math.ceil(paint.measureText(node.text));
            int lineForOffsetTop = layout.getLineForOffset((int) start);
            boolean moreLines = lineForOffsetTop != layout.getLineForOffset((int) end);
            layout.getLineBounds(lineForOffsetTop, rect);
            // Moves the first line's bounds into view coordinates by adding the top padding and
            // subtracting the scroll.
            int scrollY = ((TextViewHost) this.view).getTotalPaddingTop() - this.view.getScrollY();
            rect.top += scrollY;
            rect.bottom += scrollY;
            int scrollX = (int)(rect.left + (((TextViewHost) this.view).getTotalPaddingLeft() + primaryHorizontalStart - this.view.getScrollX()));
            rect.left = scrollX;
            // A span that runs onto later lines keeps the first line's right edge instead of the
            // measured width.
            if (!moreLines)
                rect.right = (scrollX + measureText);
            rect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
        }
        // An empty box is replaced with 1 by 1, the same size used for a missing node.
        if (rect.isEmpty())
            rect.set(0, 0, 1, 1);
        String txt = node.text;
        String description = txt == null ? "" : txt;
        info.mInfo.setText(description);
        info.A0A(16);
        info.A0D(rect);
        AccessibilityUtils.setColor(info, node.color);
    }

    /**
     * Ids are 0 through size minus 1, matching getNode's indexes after the refresh.
     */
    public final void getVisibleVirtualViewIds(List outIds) {
        refreshSpans(this);
        int numNodes = this.nodes.size();
        for (int j = 0; ; ++j) {
            if (j >= numNodes)
                return;
            outIds.add(Integer.valueOf(j));
        }
    }

    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Only action 16 is handled, and only for a node with a span, so the whole-text node
        // returns false.
        if (action != 16)
            return false;
        SpanNode node = getNode(virtualViewId);
        if ((node == null) || (node.span == null))
            return false;
        node.span.onClick(this.view);
        AccessibilityHelper.sendEventForVirtualView(this, virtualViewId, 0);
        sendAccessibilityEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
        return true;
    }

    /**
     * Out-of-range ids, including -1, give null, which every caller treats as a missing node.
     */
    public final SpanNode getNode(int index) {
        if ((index < 0) || (index >= this.nodes.size()))
            return null;
        return (SpanNode) this.nodes.get(index);
    }
}

package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.photos.pandora.common.data.PandoraInstanceId;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a photo grid. Subclasses work out the cells of a bound row and hand each to
 * bindMedia, which shows the image in that rect; the row is as tall as getRowHeight says.
 */
public abstract class MediaRowViewBase extends ViewGroup {
    public MediaRow boundRow;
    public PandoraInstanceId instanceId;
    public MediaSourceInfo sourceInfo;
    public final List<Rect> cellRects = new ArrayList<>();
    public final List<Object> cellNodes = new ArrayList<>();
    public final List<Integer> cellIndexes = new ArrayList<>();

    public MediaRowViewBase(Context context) {
        super(context);
    }

    /** How many items a row of this view holds at most: one unless the view says more. */
    public int getNumOfItems() {
        return 1;
    }

    /** The height of the bound row in pixels. */
    public abstract int getRowHeight();

    public final void setup() {
        setWillNotDraw(true);
        setClipChildren(true);
    }

    public void bindRow(
            MediaRow mediaRow,
            PandoraInstanceId pandoraInstanceId,
            MediaSourceInfo mediaSourceInfo,
            boolean z,
            boolean z2) {
        this.boundRow = mediaRow;
        this.instanceId = pandoraInstanceId;
        this.sourceInfo = mediaSourceInfo;
    }

    /** Drops the cells of the row bound before. */
    public final void clearContent() {
        removeAllViews();
        cellRects.clear();
        cellNodes.clear();
        cellIndexes.clear();
    }

    /** Shows the image at uri in rect; label, or else description, is what accessibility reads. */
    public final void bindMedia(Rect rect, Uri uri, Object node, int index, String label, String description) {
        DraweeImageView image = new DraweeImageView(getContext());
        image.setImageURI(uri);
        String text = !TextUtils.isEmpty(label) ? label : description;
        if (!TextUtils.isEmpty(text)) {
            image.setContentDescription(text);
        }
        cellRects.add(new Rect(rect));
        cellNodes.add(node);
        cellIndexes.add(index);
        addView(image);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        for (int i = 0; i < getChildCount(); i++) {
            Rect rect = cellRects.get(i);
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY));
        }
        boolean empty = boundRow == null || boundRow.items == null || boundRow.items.isEmpty();
        setMeasuredDimension(width, empty ? 0 : Math.max(0, getRowHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            Rect rect = cellRects.get(i);
            View child = getChildAt(i);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}

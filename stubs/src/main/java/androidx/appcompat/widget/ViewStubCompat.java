// Stands in for AndroidX appcompat's ViewStubCompat: a placeholder view that inflates its layout
// into its own place in the parent when inflate() is called.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps itself for the inflated layout on inflate(); unlike AndroidX, it reads no layout or
 * inflated id from XML, and the new view takes the stub's own id.
 */
public class ViewStubCompat extends View {
    private int layoutResource;
    private LayoutInflater inflater;

    public ViewStubCompat(Context context) {
        this(context, null);
    }

    public ViewStubCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setWillNotDraw(true);
    }

    public int getLayoutResource() {
        return this.layoutResource;
    }

    public void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    public void setLayoutInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public View inflate() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || this.layoutResource == 0) {
            throw new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent and a valid layoutResource");
        }
        LayoutInflater layoutInflater = this.inflater != null ? this.inflater : LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(this.layoutResource, parent, false);
        if (getId() != View.NO_ID) {
            view.setId(getId());
        }
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            parent.addView(view, index, params);
        } else {
            parent.addView(view, index);
        }
        return view;
    }
}

package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The pages of the live video's interaction pager, in the order they show. */
public class InteractionPagerAdapter extends BasePagerAdapter {
    public final List<Object> pages = new ArrayList<>();

    public final void addPage(Object page) {
        if (page != null && !this.pages.contains(page)) {
            this.pages.add(page);
            notifyPagesChanged();
        }
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    /** Each page is its own view, put into the pager when it is shown. */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = (View) this.pages.get(position);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

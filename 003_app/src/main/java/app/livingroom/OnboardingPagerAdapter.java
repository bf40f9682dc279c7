/*
 * Builds each page in code as a vertical, centred LinearLayout with 24dp padding, adds it to the
 * pager's container and returns it as the page key. destroyItem removes that same view, and
 * isViewFromObject matches by identity, so the key and the view are one object. Position n shows
 * the nth item of the list.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each OnboardingItem as a page: its drawables on top, then title, body and subtitle.
 */
public final class OnboardingPagerAdapter extends PagerAdapterBase {
    private final List pages;

    public OnboardingPagerAdapter(List pages) {
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        OnboardingItem item = (OnboardingItem) this.pages.get(position);
        Context context = container.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24dp to pixels. At density 2.0 this gives 48px; the cast truncates, so at 1.33
        // it gives 31 rather than 32.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        // The main drawable appears only when showDrawable is set and a drawable is given. The
        // secondary drawable needs only to be non-null.
        if (item.showDrawable && item.drawable != null) {
            addImage(page, item.drawable, R.drawable.selfie_onboarding_art_placeholder);
        }
        if (item.secondaryDrawable != null) {
            addImage(page, item.secondaryDrawable, R.drawable.selfie_onboarding_icon_placeholder);
        }
        addText(page, item.titleRes, 20);
        addText(page, item.bodyRes, 16);
        // subtitleRes is an Integer so that null can mean no subtitle; it is unboxed when passed
        // to addText.
        if (item.subtitleRes != null) {
            addText(page, item.subtitleRes, 14);
        }
        container.addView(page);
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

    private static void addImage(LinearLayout page, android.graphics.drawable.Drawable drawable, int placeholderRes) {
        ImageView image = new ImageView(page.getContext());
        // Missing art, a drawable with no size of its own, shows as the plain placeholder.
        image.setImageDrawable(drawable.getIntrinsicWidth() > 0 ? drawable : page.getContext().getDrawable(placeholderRes));
        // Lets the view shrink its bounds to keep the drawable's aspect ratio.
        image.setAdjustViewBounds(true);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void addText(LinearLayout page, int textRes, float sizeSp) {
        TextView text = new TextView(page.getContext());
        text.setText(textRes);
        // The single-argument setTextSize takes sp, so sizes 20, 16 and 14 follow the user's font
        // scale.
        text.setTextSize(sizeSp);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        page.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

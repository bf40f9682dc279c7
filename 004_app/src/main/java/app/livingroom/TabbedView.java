/*
 * Frame layout holding a tab bar and a ViewPager, both found in a layout inflated by the
 * constructor. setNT fills the pager with one fragment page per tab props and links the tab bar to
 * it. Pages are managed through the fragment manager of the enclosing FragmentActivity.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class TabbedView extends FrameLayout implements NativeTemplateBinder {
    private final View contentView;
    private PagerIndicator tabBar;
    private ViewPager viewPager;

    public TabbedView(Context context) {
        super(context);
        // Inflated with attachToRoot false, then added explicitly below.
        contentView = LayoutInflater.from(context).inflate(2132215160, this, false);
        tabBar = (PagerIndicator) contentView.findViewById(2131301339);
        viewPager = (ViewPager) contentView.findViewById(2131301342);
        addView(contentView);
    }

    @Override
    public void setNT(ComponentProps2 props, ScreenDataBase screenListener, TabCallbacks callbacks) {
        // Must run on the UI thread because the pager's adapter and current page change here.
        TemplateAssertions.assertOnUiThread();
        FragmentActivity host = ContextUtils.findContextOfType(getContext(), FragmentActivity.class);
        // The enclosing FragmentActivity must exist; its BJ3() result becomes the adapter's
        // fragment manager.
        FragmentManager parent = host.BJ3();
        List tabs = props.getPropsList(36);

        TabPagerAdapter adapter = new TabPagerAdapter(parent, tabs, screenListener, callbacks);
        viewPager.setAdapter(adapter);
        tabBar.setViewPager(viewPager);
        // Opens on the tab index under key 35, or the first tab when absent.
        viewPager.setCurrentItem(props.getInt(35, 0));
    }
}

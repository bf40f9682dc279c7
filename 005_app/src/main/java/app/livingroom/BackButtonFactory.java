package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The button at the top of a pager's page that leaves it: a close cross in mode 1 (the first
 * page), a back arrow in mode 0. A tap is handed to the listener as a back press.
 */
public final class BackButtonFactory extends Component {
    public final Context context;
    @Comparable(type = 3)
    public int mode;
    @Comparable(type = 13)
    public BackButtonClickListener3 listener;

    public BackButtonFactory(Context context) {
        super("BackButtonFactory");
        this.context = context;
    }

    @Override
    public Object createView(Context context) {
        ImageView button = new ImageView(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView button = (ImageView) content;
        button.setImageResource(this.mode == 1 ? R.drawable.fb_ic_close_24 : R.drawable.ic_icon_action_arrow_back);
        button.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onBackPressed();
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ImageView) content).setOnClickListener(null);
    }
}

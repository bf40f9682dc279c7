package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The checkout navigation's component area: the loading error screen, which the navigation shows
 * when the checkout's data can't be loaded. Its retry button loads the data again; the checkout's
 * screens themselves are the navigation's child fragments.
 */
public final class CheckoutNavigationComponent extends Component {
    public final Context context;
    public ComponentClickHandler clickHandler;
    public ComponentStateHandler stateHandler;

    public CheckoutNavigationComponent(Context context) {
        super("CheckoutNavigationComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        errorView.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.checkout_loading_error);
        errorView.addView(message);
        Button retry = new Button(context);
        retry.setText(R.string.action_retry);
        errorView.addView(retry);
        return errorView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        CheckoutNavigationFragmentV2 fragment = this.stateHandler.host;
        // The area shows only once a load has failed; while loading, or once loaded, it stays hidden.
        if (fragment.dataInitialized || CheckoutNavigationFragmentV2.isIdle(fragment)) {
            fragment.componentContainer.setVisibility(View.GONE);
        }
        ((LinearLayout) content).getChildAt(1).setOnClickListener(view -> {
            CheckoutNavigationFragmentV2 host = this.clickHandler.host;
            host.componentContainer.setVisibility(View.GONE);
            CheckoutNavigationFragmentV2.fetchCheckoutInfo(host, null);
        });
    }
}

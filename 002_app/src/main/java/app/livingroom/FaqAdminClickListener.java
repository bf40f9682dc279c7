package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

/**
 * The admin row's button: opens the composer that adds a question to the page's FAQ. Does nothing
 * until the holder is bound to its adapter.
 */
public final class FaqAdminClickListener implements View.OnClickListener {
    private final FaqAdminViewHolder holder;

    public FaqAdminClickListener(FaqAdminViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FaqSectionHeaderBinder binder = this.holder.actionHandler;
        if (binder == null) {
            return;
        }
        PagesFaqAdapter adapter = binder.adapter;
        Intent intent = new Intent(view.getContext(), PagesFAQAdminComposeActivity.class);
        intent.putExtra("faq_id", adapter.title);
        IntentLauncher.launch(intent, view.getContext());
    }
}

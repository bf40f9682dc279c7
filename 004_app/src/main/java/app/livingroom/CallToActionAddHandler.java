/*
 * On click, opens the page that the composer model targets, by formatting its page id into the
 * page URL and launching it through the context's UriLauncher. A model with no page target data,
 * or with no page id, ignores the tap.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Opens the page a post is composed for, where its action button is added. */
public final class CallToActionAddHandler implements View.OnClickListener {
    private final ComposerLogger2 logger;
    private final ComposerModelHolder holder;

    public CallToActionAddHandler(ComposerLogger2 logger, ComposerModelHolder holder) {
        this.logger = logger;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ComposerPageTargetData data = ((PageTargetDataProvider) this.holder.getModel()).getPageTargetData();
        if (data == null || data.pageId == null) {
            return;
        }
        UriLauncher.create(ServiceLocator.get(view.getContext()))
                .launch(view.getContext(), String.format(StringResources2.PAGE_URL_FORMAT, data.pageId));
    }
}

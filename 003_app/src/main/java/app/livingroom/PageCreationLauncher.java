package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;

/** Opens a page that the creation flow made, on its profile link with the flow's ref. */
public final class PageCreationLauncher {
    private static volatile PageCreationLauncher instance;

    private final SecureContextHelper contextHelper = new SecureContextHelper();

    public static PageCreationLauncher get(InjectorLike injector) {
        if (instance == null) {
            synchronized (PageCreationLauncher.class) {
                if (instance == null) {
                    instance = new PageCreationLauncher();
                }
            }
        }
        return instance;
    }

    /** False when nothing on the device opens the page link. */
    public boolean launch(Context context, PageCreationRequest request, CallerContext callerContext) {
        String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.URI_WITH_REF_FORMAT, Long.toString(request.pageId), request.source);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (request.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return this.contextHelper.launch(intent, context);
    }
}

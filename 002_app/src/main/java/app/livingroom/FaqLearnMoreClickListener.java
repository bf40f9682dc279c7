/*
 * On click, opens the fragment's page in whichever app handles a VIEW intent for the built URL.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class FaqLearnMoreClickListener
    implements android.view.View.OnClickListener
{

    public final PagesFaqVisitorVoteFragment fragment;

    public FaqLearnMoreClickListener(PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment)
    {
        fragment = pagesfaqvisitorvotefragment;
    }

    @Override
    public final void onClick(View view)
    {
        // The page id is URI-encoded before going into StorefrontUrls.PAGE_URL_FORMAT, so any
        // reserved characters are escaped.
        String s = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, Uri.encode(fragment.pageId));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(s));
        // This value is Intent.FLAG_ACTIVITY_NEW_TASK, so the target opens in its own task.
        intent.setFlags(0x10000000);
        IntentLauncher.startActivity(intent, fragment.getContext());
    }
}

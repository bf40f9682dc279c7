/*
 * Shows a notice with a title and message unless the notice history says one was already shown for
 * this intent's data and flow id. Blank fields fall back to resource strings, with the default
 * message chosen by network connectivity, and the notice is then built and handed to the
 * activity's component loader. Both the network manager and the loader are created lazily through
 * providers and cached on the activity.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.network.FbNetworkManager;

public final class NoticeRunnable
    implements Runnable
{
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$20$1";

    public final HostActivityRef outer;
    public final NoticeData notice;

    public NoticeRunnable(HostActivityRef hostactivityref, NoticeData noticedata)
    {
        outer = hostactivityref;
        notice = noticedata;
    }

    @Override
    public final void run()
    {
        HostActivityRef hostactivityref = outer;
        NoticeData noticedata = notice;
        String s = noticedata.title;
        String s1 = noticedata.message;
        AdInterfacesObjectiveActivity activity = hostactivityref.activity;
        // When already shown, nothing else runs; this method itself does not record the notice as
        // shown.
        if (!activity.noticeHistory.alreadyShown(IntentDataExtractor.extract(activity.getIntent()), hostactivityref.activity.getFlowId()))
        {
            // Null or empty counts as missing, for the title here and the message below.
            if (StringUtil.isNullOrEmpty(s))
            {
                s = ((FbFragmentActivity)hostactivityref.activity).getResources().getString(0x7f1114ef);
            }
            if (StringUtil.isNullOrEmpty(s1))
            {
                Resources resources = ((FbFragmentActivity)hostactivityref.activity).getResources();
                AdInterfacesObjectiveActivity networkActivity = hostactivityref.activity;
                if (networkActivity.mNetworkManager == null)
                {
                    networkActivity.mNetworkManager = (FbNetworkManager)networkActivity.mNetworkManagerProvider.get();
                }
                int i;
                // Connected and disconnected devices get different default messages.
                if (networkActivity.mNetworkManager.isConnected())
                {
                    i = 0x7f1114e0;
                } else
                {
                    i = 0x7f111dc7;
                }
                s1 = resources.getString(i);
            }
            AdInterfacesObjectiveActivity loaderActivity = hostactivityref.activity;
            // Created on first use and kept on the activity, like the network manager above.
            if (loaderActivity.mComponentLoader == null)
            {
                loaderActivity.mComponentLoader = (ComponentLoader)loaderActivity.mLazyServiceProvider.get();
            }
            ComponentLoader componentloader = loaderActivity.mComponentLoader;
            NoticeComponentSpec componentbuilder = new NoticeComponentSpec(((FbFragmentActivity)hostactivityref.activity).getResources());
            componentbuilder.title = s;
            componentbuilder.message = s1;
            // Title and message are set on the spec before the request is built, so the loader
            // receives the final values.
            componentloader.load(new ComponentRequest(componentbuilder));
        }
    }
}

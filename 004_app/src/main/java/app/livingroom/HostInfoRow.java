package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * Row showing a host's avatar and title. The content view is set before the two findPluginView lookups
 * because both children live inside that layout.
 */
public final class HostInfoRow extends PluginHost implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.events.cohosts.listview.HostInfoRow";
   public static final CallerContext callerContext = CallerContext.A05(HostInfoRow.class);

   public DraweeImageView avatarView;
   public TextView titleText;

   public HostInfoRow(Context context) {
      super(context);
      this.setContentView(2132279702);
      this.setBackgroundResource(2132149963);
      this.avatarView = (DraweeImageView)this.findPluginView(2131298463);
      this.titleText = (TextView)this.findPluginView(2131298464);
   }
}

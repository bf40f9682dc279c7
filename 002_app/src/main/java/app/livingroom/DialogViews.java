package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The parts of the broadcast's go-online and go-offline dialogs. */
public class DialogViews {
    /** A header with the icon over the title. */
    public static View createHeaderView(Context context, int iconRes, int titleRes) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView title = new TextView(context);
        title.setText(titleRes);
        header.addView(icon);
        header.addView(title);
        return header;
    }

    /** The message, and a second paragraph under it unless detailRes is -1. */
    public static CharSequence getMessage(Context context, int messageRes, int detailRes) {
        CharSequence message = context.getText(messageRes);
        if (detailRes == -1) {
            return message;
        }
        return message + "\n\n" + context.getText(detailRes);
    }
}

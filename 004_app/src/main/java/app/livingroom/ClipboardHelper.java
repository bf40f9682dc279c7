package app.livingroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    /**
     * Replaces the clipboard's content with the text as a plain-text clip.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** Copies an offer's code when it has one; copyButton is the button that asked for it. */
    public static void copyToClipboard(Context context, String code, View copyButton) {
        if (code != null && !code.isEmpty()) {
            copyText(context, code);
        }
    }

    /** Logs that an offer was viewed, with the ids that name it. */
    public static void logOfferView(String batchId, String offerId, String shareId, String adId, String sessionId) {
        Map values = new HashMap();
        values.put("batch_id", batchId);
        values.put("offer_view_id", offerId);
        values.put("share_fbid", shareId);
        values.put("ad_fbid", adId);
        values.put("session_id", sessionId);
        AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
        if (logger != null) {
            logger.logEvent("offer_view", values);
        }
    }

    /**
     * Shows code in the code container. A null code (a hidden one) leaves the row empty; an
     * expired code shows but can no longer be copied. Tapping a live code copies it and logs
     * "code_copied" with the offer's logging info.
     */
    public static void showCode(final Context context, LinearLayout codeLayout, final String code, final Map loggingInfo, String mode) {
        codeLayout.removeAllViews();
        codeLayout.setVisibility(View.VISIBLE);
        TextView codeView = new TextView(context);
        codeView.setText(code);
        codeView.setTag(mode);
        boolean live = code != null && !"expired".equals(mode);
        codeView.setEnabled(live);
        if (live) {
            codeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyText(context, code);
                    AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
                    if (logger != null) {
                        logger.logEvent("code_copied", loggingInfo);
                    }
                }
            });
        }
        codeLayout.addView(codeView);
    }
}

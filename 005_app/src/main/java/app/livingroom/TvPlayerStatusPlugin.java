/*
 * Shows a line of text describing the cast session, with the device name. updateStatus maps
 * session and remote state to a TvPlayerStatus and rewrites the text only when that status
 * changes. It runs when a player is attached, when a video starts, and from TvPlayerStatusListener
 * on cast callbacks. The text view is the plugin's content view, so TvContentPlugin visibility
 * changes reach it.
 */
package app.livingroom;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class TvPlayerStatusPlugin extends PersistentTvPlugin {
    private final FbTextView statusText;
    /**
     * Last status shown; it starts at NONE, so the first non-NONE status always writes the text.
     */
    private TvPlayerStatus status;

    @Override
    public String getLogContextTag() {
        return "TVPlayerStatusPlugin";
    }

    public static void updateStatus(TvPlayerStatusPlugin player) {
        TvPlayerStatus newStatus;
        // Not ready gives NONE; CONNECTING or STARTING gives CONNECTING; a session state of
        // ERROR_OR_PLAYING gives ERROR. A connected session maps remote PAUSED to PAUSED, remote
        // ERROR_OR_PLAYING to PLAYING, and anything else to SENDING. Example: a connected session
        // with remote ERROR_OR_PLAYING shows PLAYING.
        if (((CastSessionManager) player.getVideoTVManagerLazyLoader()).isReady) {
            CastSession session = (CastSession) ((CastSessionManager) player.getVideoTVManagerLazyLoader()).getSession();
            if (session.getState() == VisibilityState2.CONNECTING || session.getState() == VisibilityState2.STARTING) {
                newStatus = TvPlayerStatus.CONNECTING;
            } else if (session.getState() == VisibilityState2.ERROR_OR_PLAYING) {
                newStatus = TvPlayerStatus.ERROR;
            } else if (CastStateUtils.isConnected(session.getState())) {
                if (session.getRemoteState() == VisibilityState2.PAUSED) {
                    newStatus = TvPlayerStatus.PAUSED;
                } else if (session.getRemoteState() == VisibilityState2.ERROR_OR_PLAYING) {
                    newStatus = TvPlayerStatus.PLAYING;
                } else {
                    newStatus = TvPlayerStatus.SENDING;
                }
            } else {
                newStatus = TvPlayerStatus.NONE;
            }
        } else {
            newStatus = TvPlayerStatus.NONE;
        }
        if (newStatus != player.status) {
            player.status = newStatus;
            // Switching to NONE records the status but leaves the earlier text on screen.
            if (player.status != TvPlayerStatus.NONE) {
                int resId;
                switch (player.status) {
                    case CONNECTING:
                        resId = 2131832061;
                        break;
                    case SENDING:
                        resId = 2131832065;
                        break;
                    case PAUSED:
                        resId = 2131832063;
                        break;
                    case PLAYING:
                        resId = 2131832064;
                        break;
                    case ERROR:
                        resId = 2131832062;
                        break;
                    default:
                        // checkState with false throws IllegalStateException naming the status.
                        Preconditions.checkState(false, "Unknown state: %s", player.status);
                        return;
                }
                // The device name is the string's format argument, and the result is parsed as
                // HTML.
                player.statusText.setText(Html.fromHtml(player.getContext().getString(resId, new Object[]{player.getDeviceName()})));
            }
        }
    }

    /**
     * Returns the device's friendly name, or a fallback string when the device or its name is
     * null.
     */
    private String getDeviceName() {
        DialDeviceBase device = (DialDeviceBase) ((CastSession) ((CastSessionManager) getVideoTVManagerLazyLoader()).getSession()).getDevice();
        if (device != null) {
            String name = device.friendlyName;
            if (name != null) {
                return name;
            }
        }
        return getContext().getString(2131832060);
    }

    public TvPlayerStatusPlugin(Context context) {
        this(context, null);
    }

    public TvPlayerStatusPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvPlayerStatusPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.status = TvPlayerStatus.NONE;
        setContentView(2132216094);
        this.statusText = (FbTextView) getView(2131304058);
    }

    @Override
    public final void onPlayerAttached(VideoPlayer2 player, RichVideoPlayerParams params, VideoPlayerEventBus eventBus) {
        super.onPlayerAttached(player, params, eventBus);
        updateStatus(this);
    }

    @Override
    public final void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
        super.onVideoStarted(params, isNewVideo);
        updateStatus(this);
    }

    @Override
    public ImmutableList getContentViews() {
        return ImmutableList.of(this.statusText);
    }
}

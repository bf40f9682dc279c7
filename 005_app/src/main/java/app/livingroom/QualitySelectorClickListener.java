/*
 * Handles a click on a DASH quality toggle. Each click first builds a selector-open analytics
 * event from the shared QualitySelectorState. It then either cycles straight to the next quality
 * (inline mode) or fills an action-sheet menu with AUTO plus every available quality and shows it.
 * Menu items get a QualityMenuItemClickListener that reads this object's state, dialog and check
 * icon back, so these fields must stay set for as long as the menu can be used.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.inject.AssistedProviderShape;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class QualitySelectorClickListener
        implements View.OnClickListener {

    public Drawable checkIcon;
    private Context context;
    public ScopeSnapshot injectorProvider;
    private boolean inlineMode;
    public QualitySelectorListener listener;
    public ActionSheetDialog qualityMenu;
    public AssistedProviderShape menuBuilderProvider;
    public QualitySelectorState qualityState;

    public QualitySelectorClickListener(
            Context context,
            Drawable checkIcon,
            QualitySelectorState qualityState,
            QualitySelectorListener listener,
            boolean inlineMode) {
        this.context = context;
        qualityMenu = new QualityMenuDialog(this, context);
        this.checkIcon = checkIcon;
        this.inlineMode = inlineMode;
        this.qualityState = qualityState;
        this.listener = listener;
        ServiceLocator locator = ServiceLocator.get(this.context);
        injectorProvider = new ScopeSnapshot(1, locator);
        menuBuilderProvider = FriendRowMenuView.createMenuBuilderProvider(locator);
    }

    /**
     * Adds one row. Qualities that QualityUtils recognizes get a localized title and subtitle,
     * with case numbers following qualityToString (0 HD, 1 SD, 2 AUTO, 3 data_saver). Any other
     * string keeps its raw text as the title and gets no subtitle.
     */
    private void bindQualityItem(FriendRowMenuView menu, String quality) {
        MenuItemBuilder item = ((MenuBuilder) menu).addItem(quality);

        int titleRes = -1;
        int subtitleRes = -1;

        if (QualityUtils.parseQuality(quality) != null) {
            switch (QualityUtils.parseQuality(quality)) {
            case 0:
                titleRes = 2131832548;
                subtitleRes = 2131832549;
                break;
            case 1:
                titleRes = 2131832550;
                subtitleRes = 2131832551;
                break;
            case 2:
                titleRes = 2131832540;
                subtitleRes = 2131832541;
                break;
            case 3:
                titleRes = 2131832546;
                subtitleRes = 2131832545;
                break;
            }
        }

        if (titleRes != -1) {
            item.setTitle(titleRes);
        }

        if (subtitleRes != -1) {
            item.setSubtitleRes(subtitleRes);
        }

        // This is a case-sensitive match with the current resolution, unlike the case-insensitive
        // parse above; the matching row is checked and given the check icon.
        if (quality.equals(qualityState.currentResolution)) {
            item.setChecked(true);
            item.setIcon(checkIcon);
        }

        item.clickListener = new QualityMenuItemClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        // Nothing is built when the state has no logger or no params.
        VideoEventLogger logger = qualityState.logger;
        if (logger != null) {
            VideoPlayerParams videoPlayerParams = qualityState.playerParams;
            if (videoPlayerParams != null) {
                String id = videoPlayerParams.videoId;
                ArrayNode trackingCodes = videoPlayerParams.trackingCodes;
                // Origin and player type come from the live playback status when there is one,
                // otherwise from the values stored in the state.
                PlayerOrigin playerOrigin =
                        qualityState.playbackStatus != null
                                ? qualityState.playbackStatus.getPlayerOrigin()
                                : qualityState.playerOrigin;
                PlayerType playerType =
                        qualityState.playbackStatus != null
                                ? qualityState.playbackStatus.getPlayerType()
                                : qualityState.playerTypeResolver.getPlayerType(
                                        qualityState.playerParams.videoId, qualityState.playerOrigin);
                if (qualityState.playbackStatus != null) {
                    qualityState.playbackStatus.getCurrentPositionMs();
                } else {
                    qualityState.playerTypeResolver.getPositionMs(
                            qualityState.playerParams.videoId, qualityState.playerOrigin);
                }
                boolean isSponsored = qualityState.playerParams.isSponsored;

                String surface = qualityState.surface;
                AnalyticsEvent event = new AnalyticsEvent(StringPool.getString(34));
                event.addString("quality_selector_surface", surface);
                VideoEventLogger.addCommonParams(logger, event, id, trackingCodes, isSponsored, playerOrigin, playerType, false);
            }
        }
        // Inline mode cycles to the next quality instead of opening the menu.
        if (this.inlineMode) {
            // An empty list returns before onQualityMenuShow, so the listener sees neither call.
            if (qualityState.getQualities().isEmpty()) {
                return;
            }
            listener.onQualityMenuShow();
            String revertTo;
            // The cycle runs from AUTO through each quality in list order and back to AUTO. For
            // qualities [HD, SD], AUTO gives HD, HD at index 0 gives SD, and SD, the last, gives
            // AUTO.
            if ("AUTO".equals(qualityState.currentResolution)) {
                revertTo = (String) qualityState.getQualities().get(0);
            } else {
                int index = qualityState.getQualities().indexOf(qualityState.currentResolution);
                // This return comes after onQualityMenuShow, so onQualityMenuDismiss is called
                // before it.
                if (index == -1) {
                    Logger2.warn(
                        QualitySelectorClickListener.class.getName(),
                        "The currentResolution is not present in the list of qualities");
                    listener.onQualityMenuDismiss();
                    return;
                }
                if (index == qualityState.getQualities().size() - 1) {
                    revertTo = "AUTO";
                } else {
                    int nextIndex = index + 1;
                    revertTo = (String) qualityState.getQualities().get(nextIndex);
                }
            }
            if (revertTo != null) {
                qualityState.setResolution(revertTo, true);
            }
            listener.onQualityMenuDismiss();
            return;
        }

        // The menu is built fresh on each click, so it reflects the current quality list and
        // selection.
        final FriendRowMenuView menu =
                this.menuBuilderProvider.newMenu(this.context);

        // AUTO is added ahead of the qualities from the state.
        bindQualityItem(menu, "AUTO");
        for (String s : (List<String>) qualityState.getQualities()) {
            bindQualityItem(menu, s);
        }

        // Under this flag the rows show no icons; QualityMenuItemClickListener checks the same
        // flag before it moves the check mark.
        if (((GatekeeperStore) ServiceLocator.lookup(0, 41425,
                ((LifecycleListener2) ServiceLocator.lookup(0, 32935, injectorProvider)).config))
                .getBoolean(284120677420592L, false)) {
            ((MenuBuilder) menu).iconsEnabled = false;
        }

        ActionSheetDialog dialog = qualityMenu;
        // Attaches the new menu to the dialog created in the constructor.
        ActionSheetDialog.setMenu(dialog, dialog.getContext(), menu);

        qualityMenu.getWindow().addFlags(1024);
        qualityMenu.show();
    }
}

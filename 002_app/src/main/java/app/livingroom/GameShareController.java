/*
 * Routes game shares to the chosen message threads and reports how they end. handleShareIntent
 * reads thread ids and share extras from an Intent and picks a path by share type. Async shares go
 * to the share manager's async executor, game shares become a GraphQL mutation, and score shares
 * run a ShareTask. Each path passes a callback that sets the banner to SUCCESS through
 * notifyShareSuccess. Game and score failures open a confirm dialog whose positive button resends
 * the same share.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.quicksilver.common.sharing.GameAsyncShareExtras;
import com.facebook.quicksilver.common.sharing.GameScoreShareExtras;
import com.facebook.quicksilver.common.sharing.GameShareExtras;

import java.util.ArrayList;
import java.util.List;

public final class GameShareController {
    /**
     * Scope snapshot from which the share manager and the banner styler are looked up on each use.
     */
    public ScopeSnapshot provider;

    private GameShareController(InjectorContext injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }

    public static final GameShareController create(InjectorContext injector) {
        return new GameShareController(injector);
    }

    /**
     * Returns DONE even when threadIds is empty; then nothing is sent and the callback never runs.
     * The score must parse as an int, e.g. "120" becomes 120, or Integer.parseInt throws
     * NumberFormatException before any task is queued.
     */
    public static Integer sendScoreShare(GameShareController controller, Context context, String gameId, String score, String message, List threadIds) {
        GameShareManager gameShareManager = (GameShareManager) ServiceLocator.getService(0, 24734, controller.provider);
        int parseInt = Integer.parseInt(score);
        GameScoreRetryCallback gameScoreRetryCallback = new GameScoreRetryCallback(controller, context, gameId, score, message, threadIds);
        if (!ListUtils.isEmpty(threadIds)) {
            gameShareManager.executor.execute(new ShareTask(gameShareManager, message, gameId, parseInt, threadIds, gameScoreRetryCallback));
        }
        return VisibilityState2.DONE;
    }

    /**
     * Sends a mutation with the game id and thread list. Its future goes to a ShareResultHandler,
     * which wraps a retry callback and runs on the manager's executor. An empty list sends nothing
     * and still returns DONE.
     */
    public static Integer sendGameShare(GameShareController controller, Context context, String gameId, List threadIds) {
        GameShareManager gameShareManager = (GameShareManager) ServiceLocator.getService(0, 24734, controller.provider);
        GameShareRetryCallback gameShareRetryCallback = new GameShareRetryCallback(controller, context, gameId, threadIds);
        if (!ListUtils.isEmpty(threadIds)) {
            GQLCallInput payload = new GQLCallInput(298);
            payload.setStringField(gameId, 100);
            payload.setListField(threadIds, 23);
            ShareRequestInput settings = new ShareRequestInput();
            ((GraphQLQuery2) settings).putArgument("input", payload);
            GraphServiceClient graphServiceClient = gameShareManager.graphQlService;
            GraphQLRequest2 request = GraphQLRequest.forMutation(settings);
            FutureCallbacks.addCallback(graphServiceClient.execute(request), new ShareResultHandler(gameShareRetryCallback), gameShareManager.executor);
        }
        return VisibilityState2.DONE;
    }

    /**
     * Retry prompt used by both retry callbacks. The positive button runs the given listener, the
     * negative one has no listener, and the dialog can be cancelled.
     */
    public static void showConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
        builder.setTitle(2131825677);
        builder.setMessage(2131825685);
        builder.setPositiveButton(2131832054, listener);
        builder.setNegativeButton(2131823564, null);
        builder.params.cancelable = true;
        builder.setCancelable(true);
        builder.show();
    }

    public final Integer handleShareIntent(Intent intent, Context context) {
        // A missing intent or context yields NONE. An intent with no thread ids or no extras
        // yields FAILURE, so callers can tell the two cases apart.
        if (intent == null || context == null) {
            return VisibilityState2.NONE;
        }
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("destination_thread_ids");
        GameShareExtras gameShareExtras = (GameShareExtras) intent.getParcelableExtra("mn_games_share_extras");
        if (ListUtils.isEmpty(stringArrayListExtra) || gameShareExtras == null) {
            return VisibilityState2.FAILURE;
        }
        // A null share type maps to -1 and falls to the default branch.
        switch (gameShareExtras.getShareType() == null ? -1 : gameShareExtras.getShareType().intValue()) {
            case 0:
                // Type 0 casts the extras to GameAsyncShareExtras and passes its payload, text,
                // session and creative type to a ShareAsyncTask. The result goes to a
                // GameShareCallback, which offers no retry.
                GameAsyncShareExtras gameAsyncShareExtras = (GameAsyncShareExtras) gameShareExtras;
                String gameId = ((GameShareExtras) gameAsyncShareExtras).gameId;
                String shareText = gameAsyncShareExtras.shareText;
                String sessionId = gameAsyncShareExtras.sessionId;
                String payload = gameAsyncShareExtras.payload;
                String creativeType = gameAsyncShareExtras.creativeType;
                GameShareManager gameShareManager = (GameShareManager) ServiceLocator.getService(0, 24734, this.provider);
                GameShareCallback gameShareCallback = new GameShareCallback(this);
                gameShareManager.asyncExecutor.execute(new ShareAsyncTask(gameShareManager, payload, gameId, stringArrayListExtra, shareText, sessionId, creativeType, gameShareCallback));
                return VisibilityState2.DONE;
            case 2:
                return sendGameShare(this, context, gameShareExtras.gameId, stringArrayListExtra);
            case 3:
                GameScoreShareExtras gameScoreShareExtras = (GameScoreShareExtras) gameShareExtras;
                return sendScoreShare(this, context, ((GameShareExtras) gameScoreShareExtras).gameId, gameScoreShareExtras.score, gameScoreShareExtras.message, stringArrayListExtra);
            // Types 0, 2 and 3 return above; any other type throws IllegalArgumentException. For
            // example, type 1 gives "Unhandled share type: CHALLENGE_CREATION", type 4 ends in
            // SCREENSHOT_SHARE, and a null type ends in "null".
            default: {
                Integer num = gameShareExtras.getShareType();
                String shareTypeName;
                if (num != null) {
                    switch (num) {
                        case 1:
                            shareTypeName = "CHALLENGE_CREATION";
                            break;
                        case 2:
                            shareTypeName = "GAME_SHARE";
                            break;
                        case 3:
                            shareTypeName = "SCORE_SHARE";
                            break;
                        case 4:
                            shareTypeName = "SCREENSHOT_SHARE";
                            break;
                        default:
                            shareTypeName = "ASYNC_SHARE";
                            break;
                    }
                } else {
                    shareTypeName = "null";
                }
                throw new IllegalArgumentException(StringUtil2.concat("Unhandled share type: ", shareTypeName));
            }
        }
    }

    /**
     * Looks the banner styler up through the controller's snapshot and sets it to SUCCESS; each
     * share callback's success path ends here.
     */
    public static void notifyShareSuccess(GameShareController controller) {
        ((BannerStyleApplier) ServiceLocator.getService(1, 40962, controller.provider)).applyBannerStyle(VisibilityState2.SUCCESS);
    }
}

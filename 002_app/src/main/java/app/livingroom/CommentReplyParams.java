/*
 * Fills a mutation's query parameters that control which replies come back with a comment. Ranked
 * replies, most-recent replies, private replies and comment shares are always set. The reply
 * window depends on whether a surround reply id is given, and sub-reply parent context follows a
 * gatekeeper. createComment calls it with a null id and true.
 */
package app.livingroom;

public final class CommentReplyParams {
    private final CommentGatekeepers gatekeepers;

    public CommentReplyParams(InjectorContext scope) {
        this.gatekeepers = new CommentGatekeepers(scope);
    }

    public static final CommentReplyParams create(InjectorContext scope) {
        return new CommentReplyParams(scope);
    }

    public final void putReplyParams(EventLogExtras query, String surround_reply_id, boolean enable_private_val) {
        String trueStr = Boolean.toString(true);
        query.putString("enable_ranked_replies", trueStr);
        query.put("enable_private_reply", enable_private_val);
        query.putString("enable_comment_replies_most_recent", trueStr);
        // With no surround id, up to 3 replies are requested; with one, the window centres on that
        // reply with 1 before it and at most 3 replies.
        if (surround_reply_id == null) {
            query.putInt("max_comment_replies", 3);
        } else {
            query.putString("surround_reply_id", surround_reply_id);
            query.putInt("num_before_surround_reply", 1);
            query.putInt("surround_max_comment_replies", 3);
        }
        query.put("enable_comment_shares", true);
        // Taken from the gatekeeper at call time, so it can differ between calls.
        query.put("enable_sub_reply_parent_context_fetch", this.gatekeepers.gatekeeper.isEnabled(2306128757682935380L));
    }
}

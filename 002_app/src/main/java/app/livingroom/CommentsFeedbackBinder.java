package app.livingroom;

/** The feedback and props the comment list is bound to; clearing unbinds both. */
public final class CommentsFeedbackBinder {
    public Object feedback;
    public Object props;

    public final void bind(Object feedback, Object props) {
        this.feedback = feedback;
        this.props = props;
    }

    public final void clear() {
        this.feedback = null;
        this.props = null;
    }
}

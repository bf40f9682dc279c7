/*
 * Builds a section tree that holds one comment component. buildComponent copies every prop onto a
 * new FeedbackCommentComponent and keys it by the comment's fallback ID. It wraps that component
 * in a child section whose action payload carries the comment attachment, and returns a tree
 * containing only that section. isEquivalentTo returns true only when all ten prop fields match
 * between two instances of this class.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * The Section for a comment - supports only a single comment
 */
public final class ScrollToCommentSection extends Section {
  public ScrollToCommentSection() {
    super("CommentExperimentGroupSection");
  }

  @Comparable(type = 13)
  public FeedProps commentAttachment;

  @Comparable(type = 13)
  public CommentOrder commentState;

  @Comparable(type = 13)
  public CommentEvent commentContext;

  @Comparable(type = 13)
  public CommentFilter listener;

  @Comparable(type = 3)
  public int commentIndex;

  @Comparable(type = 13)
  public ExperimentGroup experimentGroup;

  @Comparable(type = 3)
  public boolean isReplyThread;

  /**
   * Defaults to -1 when it is never assigned. The value is copied to the comment component as is
   * and compared in isEquivalentTo.
   */
  @Comparable(type = 3)
  public int lastIndex = -1;

  @Comparable(type = 3)
  public boolean isFirstInThread;

  @Comparable(type = 3)
  public boolean isHighlighted;

  @Override
  public final SectionTree buildComponent(SectionContext c) {
    // Copying each field into a local first means the rest of the method reads one fixed set of
    // values.
    FeedProps commentAttachment = this.commentAttachment;
    CommentOrder commentState = this.commentState;
    CommentEvent commentContext = this.commentContext;
    CommentFilter listener = this.listener;
    int commentIndex = this.commentIndex;
    ExperimentGroup experimentGroup = this.experimentGroup;
    boolean isReplyThread = this.isReplyThread;
    int lastIndex = this.lastIndex;
    boolean isFirstInThread = this.isFirstInThread;
    boolean isHighlighted = this.isHighlighted;

    // The comment's fallback ID is used as the component key.
    String fallbackId = ((GraphQLComment) commentAttachment.model).getFallbackId();

    // The comment component is owned by the parent's global key only when the context has a parent
    // component. Otherwise ownerGlobalKey is left unset.
    FeedbackCommentComponent commentComponent = new FeedbackCommentComponent(((ComponentContext) c).androidContext);
    Component parentComponent = ((ComponentContext) c).parentComponent;
    if (parentComponent != null) {
      ((Component) commentComponent).ownerGlobalKey = parentComponent.globalKey;
    }
    commentComponent.commentAttachment = commentAttachment;
    commentComponent.commentState = commentState;
    commentComponent.commentContext = commentContext;
    // Both the context and the dialogHelper come from commentContext, so a null commentContext
    // throws here.
    commentComponent.context = commentContext.getContext();
    commentComponent.dialogHelper = commentContext.dialogHelper;
    commentComponent.listener = listener;
    commentComponent.commentIndex = commentIndex;
    commentComponent.isFirstInThread = isFirstInThread;
    // A click handler is created only when an experiment group is present. Without one, a null
    // handler is passed to the common props.
    EventHandler clickHandler =
        experimentGroup != null
            ? ActionFactory.newEventHandler(c, -1545699615, new Object[]{c})
            : null;
    Component.getCommonProps(commentComponent).clickHandler(clickHandler);
    commentComponent.isReplyThread = isReplyThread;
    commentComponent.lastIndex = lastIndex;
    commentComponent.isHighlighted = isHighlighted;
    // A key is set only for a non-null fallback ID. A comment without one keeps the component's
    // default key.
    if (fallbackId != null) {
      if (fallbackId == null) {
        Component scope = ((ComponentContext) c).parentComponent;
        String message = StringUtil.concat("Setting a null key from ",
            scope != null ? scope.getSimpleName() : "unknown component",
            " which is usually a mistake! If it is not, explicitly set the String 'null'");
        ComponentsReporter.emitMessage(VisibilityState2.ERROR, "Component:NullKeySet", message);
        fallbackId = "null";
      }
      ((Component) commentComponent).setKey(fallbackId);
    }

    // The comment component goes into its own child section. That section's action payload maps
    // the string key to the whole commentAttachment, not only to its model.
    SectionBuilder b = SectionBuilderFactory2.create(c);
    b.child(commentComponent);

    ImmutableMap actionPayload = ActionPayloadBuilder.create(
          "ScrollToCommentAnnouncer.GRAPHQL_COMMENT", commentAttachment);
    b.section.actionPayload = actionPayload;
    SectionBuilderFactory2 section = b.build();

    // The returned tree has exactly one child, the section built just above.
    SectionTreeBuilder children = SectionTree.create();
    children.child(section);
    return children.sectionTree;
  }

  @Override
  public boolean isEquivalentTo(Section other) {
    // An identical instance is equivalent without any field checks.
    if (this == other) {
      return true;
    }
    // A null argument or any other class, subclasses included, is never equivalent.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    ScrollToCommentSection commentSection = (ScrollToCommentSection) other;

    // Each object field uses null-safe equality, so two null values count as equal and a null
    // against a non-null value does not. For example, both commentState values null passes, but
    // null against a set value returns false.
    if (commentState != null
    ? !commentState.equals(commentSection.commentState)
    : commentSection.commentState != null) {
      return false;
    }

    if (commentAttachment != null
    ? !commentAttachment.equals(commentSection.commentAttachment)
    : commentSection.commentAttachment != null) {
      return false;
    }

    if (experimentGroup != null
    ? !experimentGroup.equals(commentSection.experimentGroup)
    : commentSection.experimentGroup != null) {
      return false;
    }

    if (listener != null
    ? !listener.equals(commentSection.listener)
    : commentSection.listener != null) {
      return false;
    }

    // Primitive props are compared with != directly. The object and primitive checks are
    // interleaved, but every field is still covered.
    if (isHighlighted != commentSection.isHighlighted) {
      return false;
    }

    if (commentContext != null
    ? !commentContext.equals(commentSection.commentContext)
    : commentSection.commentContext != null) {
      return false;
    }

    if (isFirstInThread != commentSection.isFirstInThread) {
      return false;
    }

    if (commentIndex != commentSection.commentIndex) {
      return false;
    }

    if (lastIndex != commentSection.lastIndex) {
      return false;
    }

    if (isReplyThread != commentSection.isReplyThread) {
      return false;
    }

    // Reached only when all ten fields match.
    return true;
  }
}

/*
 * Hosts one attachment with a caption field above it and a footer text field below it, both
 * inflated from layout resources in the constructor. onMeasure measures every child, then rewrites
 * the top margins of the attachment and the footer so they stack under the caption, and then lets
 * the frame layout measure again with those margins. captionWatcher sends caption edits back to
 * the tray through controller and composerMedia, so both must be assigned before the caption text
 * changes.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.composer.media.ComposerMedia;

public final class AttachmentFrameLayout extends CustomFrameLayout {

  public final TextWatcher captionWatcher = new CaptionWatcher(this);
  /**
   * Inflated without attaching to this layout, so the footer only appears once something adds it
   * as a child.
   */
  public final CommentEditText footerView;
  /** The footer field, where the attachment's title is typed. */
  public final CommentEditText titleEditText;
  /** Watches the caption field for the tray; set when the tray binds the view. */
  public TextWatcher listener;
  public final CollectionNameEditText captionEditText;
  public final ViewGroup captionContainer;
  /**
   * Must be assigned before the first measure pass, because onMeasure reads its layout params and
   * measured height.
   */
  public View attachmentView;
  public MentionStyle layoutHelper;
  public AttachmentListener controller;
  public ComposerMedia composerMedia;
  public AttachmentCallback callback;

  public AttachmentFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    footerView = (CommentEditText) LayoutInflater.from(getContext())
        .inflate(2132216127, this, false);
    // The same object as footerView, so the two fields are interchangeable.
    titleEditText = footerView;
    captionContainer = (ViewGroup) LayoutInflater.from(getContext())
        .inflate(2131492945, this, false);
    captionEditText = (CollectionNameEditText) captionContainer.findViewById(2131304890);
  }

  public View getAttachmentView() {
    return attachmentView;
  }

  // Stacks the caption, the attachment and the footer vertically through their top margins.
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    FrameLayout.LayoutParams captionLp = (FrameLayout.LayoutParams) captionContainer.getLayoutParams();
    FrameLayout.LayoutParams heightLp = (FrameLayout.LayoutParams) attachmentView.getLayoutParams();
    FrameLayout.LayoutParams footerLp = (FrameLayout.LayoutParams) footerView.getLayoutParams();
    // Example: caption margins 8 and 8 with a measured height of 40 give bottom 56; an attachment
    // bottomMargin of 4 and a height of 300 then put the footer's top at 360.
    int bottom = captionLp.topMargin + captionLp.bottomMargin + captionContainer.getMeasuredHeight();
    int attachmentBottom = bottom + heightLp.bottomMargin + attachmentView.getMeasuredHeight();
    heightLp.topMargin = bottom;
    footerLp.topMargin = attachmentBottom;
    // The second measure uses the margins set just above, so the frame's own height includes the
    // stacked offsets.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

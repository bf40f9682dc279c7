/*
 * Attachment that attaches to a LithoView, detaches, and reports its view type.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

public interface FooterAttachment {
    void attachView(LithoView lithoView);

    void detachView();

    Integer getViewType();
}

/*
 * Builds a section holding one column: a profile picture, an edit button placed over it, and an
 * optional add button. The edit button's click handler, id -1922901377, comes back through
 * dispatchOnEvent to editClickListener. The add button instead calls pictureClickListener through
 * its own dispatch. isEquivalentSection compares all five props one by one.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;

import com.facebook.litho.EventHandler;

import com.facebook.litho.HasEventDispatcher;
import android.net.Uri;
import android.view.View;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.sections.Children;

public final class StagingGroundProfilePictureSection extends BaseSection {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Uri pictureUri;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ButtonClickListener pictureClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ButtonClickListener editClickListener;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showAddButton;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isRounded;

  public StagingGroundProfilePictureSection() {
    super("StagingGroundProfilePictureSection");
  }

  @Override
  public final Children render(SectionBuildContext c) {
    return createChildren(c);
  }

  public final SectionTree createChildren(SectionBuildContext c) {
    Uri pictureUri = this.pictureUri;
    boolean showAddButton = this.showAddButton;
    boolean isRounded = this.isRounded;
    ButtonClickListener pictureClickListener = this.pictureClickListener;
    SectionTreeBuilder children = SectionTree.create();
    SectionBuilder section = SectionBuilderFactory2.create(c);
    ColumnBuilder column = ColumnLayout.create(c);

    // Each child gets the current scope's global key as its owner key when a scope is present;
    // with no scope the key is left unset.
    ProfilePictureComponent picture = new ProfilePictureComponent();
    Component pictureScope = ((ComponentContext) c).componentScope;
    if (pictureScope != null) {
      ((BaseComponent) picture).ownerGlobalKey = pictureScope.globalKey;
    }
    picture.pictureUri = pictureUri;
    picture.isRounded = isRounded;
    column.child(picture);

    ProfileTetraButtonComponent editButton =
        new ProfileTetraButtonComponent(((ComponentContext) c).androidContext);
    ResourceResolver resources = ((ComponentContext) c).resourceResolver;
    Component editButtonScope = ((ComponentContext) c).componentScope;
    if (editButtonScope != null) {
      ((BaseComponent) editButton).ownerGlobalKey = editButtonScope.globalKey;
    }
    editButton.text = ((ComponentContext) c).getString(R.string.edit_intro_form_title);
    editButton.icon = ButtonStyle.EDIT;
    editButton.style = VisibilityState2.PRIMARY_DEEMPHASIZED;
    editButton.widthMode = ButtonStyleMode.CONSTRAINED;
    // The same handler goes on the common props and on the component's own clickHandler prop;
    // because it is non-null, ProfileTetraButtonComponent does not draw the button disabled.
    EventHandler clickHandler =
        ActionFactory.newEventHandler(c, -1922901377, new Object[] {c});
    CommonProps editButtonProps = BaseComponent.getCommonProps(editButton);
    editButtonProps.clickHandler(clickHandler);
    editButton.clickHandler = clickHandler;
    editButtonProps.positionType(YogaPositionType.A01);
    // Offsets of 5dp from the left and 10dp from the bottom, converted to pixels by the resource
    // resolver.
    editButtonProps.positionPx(YogaEdge.LEFT, resources.dipsToPixels(5.0F));
    editButtonProps.positionPx(YogaEdge.BOTTOM, resources.dipsToPixels(10.0F));
    column.child(editButton);

    StagingGroundButtonComponent addButton;
    // Built only when showAddButton is set; otherwise null is passed as the column's child.
    if (showAddButton) {
      addButton = new StagingGroundButtonComponent();
      ResourceResolver addButtonResources = ((ComponentContext) c).resourceResolver;
      Component addButtonScope = ((ComponentContext) c).componentScope;
      if (addButtonScope != null) {
        ((BaseComponent) addButton).ownerGlobalKey = addButtonScope.globalKey;
      }
      addButton.icon = addButtonResources.getDrawable(2132148992);
      addButton.label = addButtonResources.getString(R.string.edit);
      // The add button's clicks go straight to pictureClickListener through its own dispatch, not
      // through this section's dispatchOnEvent.
      addButton.clickListener = pictureClickListener;
      YogaPositionType positionType = YogaPositionType.A01;
      CommonProps addButtonProps = BaseComponent.getCommonProps(addButton);
      addButtonProps.positionType(positionType);
      // Offsets of 5dp from the right and from the top.
      addButtonProps.positionPx(YogaEdge.RIGHT, addButtonResources.dipsToPixels(5.0F));
      addButtonProps.positionPx(YogaEdge.TOP, addButtonResources.dipsToPixels(5.0F));
    } else {
      addButton = null;
    }
    column.child(addButton);

    // The column becomes the single component of one section, which is the only child returned.
    section.setComponent(column.component);
    children.child(section.build());
    return children.children;
  }

  @Override
  public final boolean isEquivalentSection(BaseSection other) {
    boolean equivalent = true;
    // The same instance is equivalent; null or a different class is not. Otherwise the listeners
    // and the Uri compare with equals, with null matching only null, and the two flags compare
    // directly; any mismatch falls through to false.
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        StagingGroundProfilePictureSection section = (StagingGroundProfilePictureSection) other;
        ButtonClickListener pictureListener = pictureClickListener;
        if (pictureListener != null
            ? pictureListener.equals(section.pictureClickListener)
            : section.pictureClickListener == null) {
          ButtonClickListener editListener = editClickListener;
          if ((editListener != null
                  ? editListener.equals(section.editClickListener)
                  : section.editClickListener == null)
              && showAddButton == section.showAddButton
              && isRounded == section.isRounded) {
            Uri uri = pictureUri;
            if (uri != null ? uri.equals(section.pictureUri) : section.pictureUri == null) {
              return equivalent;
            }
          }
        }
      }
      equivalent = false;
    }
    return equivalent;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    // Only the edit button's handler id is handled, and editClickListener must be non-null by then
    // since it is called without a check; every other event, error events included, is ignored.
    if (-1922901377 == eventHandler.id) {
      ViewClickEvent clickEvent = (ViewClickEvent) eventState;
      HasEventDispatcher dispatcher = eventHandler.holder;
      View view = clickEvent.view;
      ((StagingGroundProfilePictureSection) (Object) dispatcher).editClickListener.onClick(view);
    }
    return null;
  }

  public final boolean isEquivalentTo(Object other) {
    // A non-null argument that is not a BaseSection throws ClassCastException from the cast.
    return isEquivalentSection((BaseSection) other);
  }
}

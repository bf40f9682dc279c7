/*
 * Litho group section that turns one page model into a list of StickerPageSectionsSection
 * children, one per section model in the page. Every child gets the same sticker list and
 * listener. The three props are compared in isEquivalentTo, which the sections framework can use
 * to tell whether this section changed between updates.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class StickerPageGroupSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList stickerList;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StickerSectionListener sectionListener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 sectionModel;

  /**
   * With a null model, an empty tree is returned, which the fallback column in
   * StickerPageController relies on.
   */
  public final SectionTree createChildren(SectionContext context) {
    GraphQLModel pageModel = this.sectionModel;
    ImmutableList stickerList = this.stickerList;
    StickerSectionListener sectionListener = this.sectionListener;
    if (pageModel == null) {
      return SectionTree.newBuilder().tree;
    }

    SectionTreeBuilder sectionTree = SectionTree.newBuilder();

    // Children follow the order of the model list, and each one is built with the Android context
    // taken from the section context.
    Iterator it = ((ImmutableList) pageModel.getModelList(947936814, GSTModelShape1S0000000.class, -1736949923)).iterator();
    while (it.hasNext()) {
      GSTModelShape1S0000000 page = (GSTModelShape1S0000000) it.next();

      Context context1 = ((ComponentContext) context).androidContext;
      StickerPageSectionsSection sectionsSection = new StickerPageSectionsSection(context1);

      sectionsSection.sectionListener = sectionListener;
      sectionsSection.sectionModel = page;
      sectionsSection.stickers = stickerList;
      sectionsSection.sectionModel = page;

      sectionTree.add(sectionsSection);
    }
    SectionTree tree = sectionTree.tree;
    return tree;
  }

  /**
   * Two sections are equivalent when they are the same class and their model, sticker list and
   * listener are each both null or equal.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    boolean retVal = true;
    if (this == section) {
      return true;
    } else if (section == null || getClass() != section.getClass()) {
      return false;
    } else {
      StickerPageGroupSection otherSection = (StickerPageGroupSection) section;
      if (this.sectionModel != null) {
        if (!this.sectionModel.equals(otherSection.sectionModel)) {
          return false;
        }
      } else if (otherSection.sectionModel != null) {
        return false;
      }

      if (this.stickerList != null) {
        if (!this.stickerList.equals(otherSection.stickerList)) {
          return false;
        }
      } else if (otherSection.stickerList != null) {
        return false;
      }

      if (this.sectionListener != null) {
        if (!this.sectionListener.equals(otherSection.sectionListener)) {
          return false;
        }
      } else if (otherSection.sectionListener != null) {
        return false;
      }

      return retVal;
    }
  }

  /**
   * Casts to Section, so passing an object of any other type throws ClassCastException.
   */
  public final boolean isEquivalent(Object other) {
    return ((Section) this).isEquivalentTo((Section) other);
  }

  public StickerPageGroupSection() {
    super("StickerPageGroupSection");
  }
}

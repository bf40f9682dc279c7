/*
 * Litho section that builds the arcade's scrolling list from game session state. It produces an
 * ArcadePageComponent header, then either a status row, a loading row and the cards section, or a
 * single retry component. The choice depends on expanded and on whether a QuicksilverHost is set.
 * Nothing is built unless the GameSessionState has both game info and a session state holder.
 * isEquivalentTo compares every prop so that an unchanged section can be recognised.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class ArcadeScrollSection
  extends Section
{
  /**
   * Injector snapshot taken from the Context; slot 0 supplies the GameSessionState read in
   * generateSections.
   */
  public ScopeSnapshot injectorScope;
  @Comparable(type=5)
  public List cards;
  @Comparable(type=3)
  public boolean expanded;
  @Comparable(type=5)
  public List footerItems;
  @Comparable(type=13)
  public QuicksilverHost host;
  /**
   * Handed to the status section as its status.
   */
  @Comparable(type=13)
  public Object retryState;
  /**
   * Handed to the header as its screenshot.
   */
  @Comparable(type=13)
  public Object sectionData;
  @Comparable(type=13)
  public String subtitleText;
  
  public ArcadeScrollSection(Context paramContext)
  {
    super("InstantGameArcadeScrollSection");
    ServiceLocator serviceLocator = ServiceLocator.get(paramContext);
    injectorScope = new ScopeSnapshot(1, serviceLocator);
  }
  
  public final SectionTree generateSections(SectionContext myContext)
  {
    List cardList = cards;
    Object status = retryState;
    Object screenshot = sectionData;
    List localList = footerItems;
    String str = subtitleText;
    boolean bool = expanded;
    QuicksilverHost localQuicksilverHost = host;
    GameSessionState localGameSessionState = (GameSessionState)ServiceLocator.getScopedService(0, 40969, injectorScope);
    SectionTreeBuilder localSectionTreeBuilder = SectionTree.newBuilder();
    GameInfo localGameInfo = localGameSessionState.gameInfo;
    SessionStateHolder localSessionStateHolder = localGameSessionState.sessionStateHolder;
    // Without game info or a session holder, generateSections returns null and builds no tree, not
    // even the retry view.
    if ((localGameInfo != null) && (localSessionStateHolder != null))
    {
      SectionBuilder pageBuilder = SectionBuilderFactory2.create(myContext);
      String str1 = localGameInfo.thumbnailUri;
      String str2 = localGameInfo.title;
      GraphQLInstantGameContextType localContextType = localSessionStateHolder.getContextType();
      // Header props: title and thumbnail come from the game info, context type from the session
      // holder, items from footerItems and screenshot from sectionData.
      ArcadePageComponent localArcadePageComponent = new ArcadePageComponent(myContext.androidContext);
      Component localComponent = myContext.parentComponent;
      if (localComponent != null) {
        localArcadePageComponent.ownerGlobalKey = localComponent.globalKey;
      }
      localArcadePageComponent.contextType = localContextType;
      localArcadePageComponent.titleText = str2;
      localArcadePageComponent.items = localList;
      localArcadePageComponent.subtitleText = str;
      localArcadePageComponent.thumbnailUri = str1;
      localArcadePageComponent.screenshot = screenshot;
      localArcadePageComponent.quicksilverHost = localQuicksilverHost;
      pageBuilder.setComponent(localArcadePageComponent);
      localSectionTreeBuilder.addSection(pageBuilder);
      // The retry view is shown only when expanded is true and a host exists; for example,
      // expanded true with a null host still gives status, loading and cards.
      if ((!bool) || (localQuicksilverHost == null))
      {
        SectionBuilder statusBuilder = SectionBuilderFactory2.create(myContext);
        ArcadeStatusSection statusSection = new ArcadeStatusSection();
        Component statusParent = myContext.parentComponent;
        if (statusParent != null) {
          statusSection.scopedKey = statusParent.key;
        }
        statusSection.status = status;
        statusBuilder.setComponent(statusSection);
        localSectionTreeBuilder.addSection(statusBuilder);
        SectionBuilder loadingBuilder = SectionBuilderFactory2.create(myContext);
        Component loading = new ArcadeLoadingComponent();
        Component loadingParent = myContext.parentComponent;
        if (loadingParent != null) {
          loading.ownerGlobalKey = loadingParent.globalKey;
        }
        // The loading component is set directly on the builder with init flag 0, not through
        // setComponent.
        loadingBuilder.section.component = loading;
        loadingBuilder.initFlags.set(0);
        localSectionTreeBuilder.addSection(loadingBuilder);
        ArcadeCardsSection cardsSection = new ArcadeCardsSection(myContext.androidContext);
        cardsSection.cards = cardList;
        // The cards section is appended straight to the tree's children, after the status and
        // loading rows.
        localSectionTreeBuilder.tree.children.add(cardsSection);
      }
      else
      {
        SectionBuilder retryBuilder = SectionBuilderFactory2.create(myContext);
        ArcadeRetryComponent retryComponent = new ArcadeRetryComponent(myContext.androidContext);
        Component retryParent = myContext.parentComponent;
        if (retryParent != null) {
          retryComponent.ownerGlobalKey = retryParent.globalKey;
        }
        // The retry component gets the same host, whose activity its button acts on.
        retryComponent.host = localQuicksilverHost;
        retryBuilder.setComponent(retryComponent);
        localSectionTreeBuilder.addSection(retryBuilder);
      }
      return localSectionTreeBuilder.tree;
    }
    return null;
  }
  
  /**
   * Two sections are equivalent when host, cards, expanded, retryState, subtitleText, sectionData
   * and footerItems all match by null-aware equals. injectorScope is not compared, and a different
   * class or null gives false.
   */
  @Override
  public final boolean isEquivalentTo(Section paramSection)
  {
    if (this == paramSection) {
      return true;
    }
    if ((paramSection != null) && (getClass() == paramSection.getClass()))
    {
      ArcadeScrollSection other = (ArcadeScrollSection)paramSection;
      if ((host != null) ? host.equals(other.host) : (other.host == null))
      {
        if (((cards != null) ? cards.equals(other.cards) : (other.cards == null)) && (expanded == other.expanded))
        {
          if ((retryState != null) ? retryState.equals(other.retryState) : (other.retryState == null))
          {
            if ((subtitleText != null) ? subtitleText.equals(other.subtitleText) : (other.subtitleText == null))
            {
              if ((sectionData != null) ? sectionData.equals(other.sectionData) : (other.sectionData == null))
              {
                if ((footerItems != null) ? footerItems.equals(other.footerItems) : (other.footerItems == null)) {
                  return true;
                }
              }
            }
          }
        }
      }
      return false;
    }
    return false;
  }
  
  /**
   * Casts its argument to Section, so a non-Section argument throws ClassCastException; null
   * passes through and gives false.
   */
  public final boolean isEquivalent(Object paramObject)
  {
    return isEquivalentTo((Section)paramObject);
  }
}

/*
 * Mutable layout state for a composed block that can be built only through create, which makes a
 * fresh ComposedBlockBuffers and gives each field a starting value.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLComposedBlockType;

public final class ComposedBlockLayoutState
{
  public final ComposedBlockBuffers layoutBuffers;
  public int lineCount;
  public Boolean hasPreview;
  public boolean isTruncated;
  public int minLine;
  public GraphQLComposedBlockType blockType;
  public int maxLine;
  public GraphQLComposedBlockType fallbackBlockType;
  
  private ComposedBlockLayoutState(InjectorContext paramInjectorContext)
  {
    this.layoutBuffers = new ComposedBlockBuffers(paramInjectorContext);
    GraphQLComposedBlockType localGraphQLComposedBlockType = GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    this.blockType = localGraphQLComposedBlockType;
    this.lineCount = -1;
    // hasPreview is a Boolean, so null stays distinct from an explicit false.
    this.hasPreview = null;
    this.isTruncated = false;
    this.minLine = Integer.MAX_VALUE;
    this.fallbackBlockType = localGraphQLComposedBlockType;
    this.maxLine = Integer.MAX_VALUE;
    // These repeat values ComposedBlockBuffers already starts with: lastIndex -1 and a zero first
    // line end.
    this.layoutBuffers.lastIndex = -1;
    this.layoutBuffers.lineEnds[0] = 0;
  }
  
  public static final ComposedBlockLayoutState create(InjectorContext paramInjectorContext)
  {
    return new ComposedBlockLayoutState(paramInjectorContext);
  }
}

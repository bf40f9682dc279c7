/*
 * GraphQLModel node whose private constructor forwards index and params unchanged.
 */
package app.livingroom;

public final class ModelTreeB extends GraphQLModel implements GraphQLNode3 {

  private ModelTreeB(int index, int[] params) {
    super(index, params);
  }

}

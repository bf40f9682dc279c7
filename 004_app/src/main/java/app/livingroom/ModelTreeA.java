/*
 * GraphQLModel node whose private constructor forwards index and params unchanged.
 */
package app.livingroom;

public final class ModelTreeA extends GraphQLModel implements GraphQLNode3 {

  private ModelTreeA(int index, int[] params) {
    super(index, params);
  }

}

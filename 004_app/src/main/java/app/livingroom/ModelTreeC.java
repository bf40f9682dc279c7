/*
 * GraphQLModel node whose private constructor forwards index and params unchanged.
 */
package app.livingroom;

public final class ModelTreeC extends GraphQLModel implements GraphQLNode3 {

  private ModelTreeC(int index, int[] params) {
    super(index, params);
  }

}

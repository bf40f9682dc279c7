/*
 * Pairs each kind with a border width, a glimmer corner radius and a glimmer shape; the actor kind
 * uses a circle with radius 0.
 */
package app.livingroom;

public enum ActorShape {
   ACTOR(1, 0, GlimmerType.CIRCLE),
   NON_ACTOR(1, 8, GlimmerType.ROUNDED_RECTANGLE);

   public final int mBorderWidth;
   public final int mGlimmerBorderRadius;
   public final GlimmerType mFDSShapeType;

   private ActorShape(int mBorderWidth, int mGlimmerBorderRadius, GlimmerType mFDSShapeType) {
      this.mBorderWidth = mBorderWidth;
      this.mGlimmerBorderRadius = mGlimmerBorderRadius;
      this.mFDSShapeType = mFDSShapeType;
   }
}

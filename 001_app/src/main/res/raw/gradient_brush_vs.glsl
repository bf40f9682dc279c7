uniform mat4 uProjectionMatrix;
uniform float uDrawableRatio;
uniform float uGradientSpeed;
attribute vec4 aPosition;
attribute float aVertexSize;
attribute float aIndex;
varying float vGradient;
void main() {
    gl_Position = uProjectionMatrix * aPosition;
    gl_PointSize = aVertexSize * uDrawableRatio;
    vGradient = fract(aIndex * uGradientSpeed);
}

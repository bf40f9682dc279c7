uniform mat4 uMVPMatrix;
uniform mat4 uConstMatrix;
uniform float uDrawableRatio;
attribute vec4 aPosition;
attribute vec4 aVertexColor;
attribute float aVertexSize;
varying vec4 vColor;
void main() {
    gl_Position = uMVPMatrix * uConstMatrix * aPosition;
    gl_PointSize = aVertexSize * uDrawableRatio;
    vColor = aVertexColor;
}

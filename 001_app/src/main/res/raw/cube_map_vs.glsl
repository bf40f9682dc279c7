uniform mat4 uMVPMatrix;
attribute vec4 aPosition;
varying vec3 vDirection;
void main() {
    gl_Position = uMVPMatrix * aPosition;
    vDirection = aPosition.xyz;
}

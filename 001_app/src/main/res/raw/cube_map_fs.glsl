precision mediump float;
uniform samplerCube sTexture;
varying vec3 vDirection;
void main() {
    gl_FragColor = textureCube(sTexture, vDirection);
}

precision mediump float;
uniform sampler2D sTexture;
uniform float uAlpha;
uniform float uAtlasSpriteNumHorizontal;
uniform float uAtlasSpriteNumVertical;
varying vec4 vColor;
void main() {
    vec2 sprite = gl_PointCoord / vec2(uAtlasSpriteNumHorizontal, uAtlasSpriteNumVertical);
    gl_FragColor = vColor * texture2D(sTexture, sprite).a * uAlpha;
}

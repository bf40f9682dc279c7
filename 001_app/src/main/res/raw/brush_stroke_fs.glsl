precision mediump float;
uniform sampler2D sTexture;
varying vec4 vColor;
void main() {
    gl_FragColor = vColor * texture2D(sTexture, gl_PointCoord).a;
}

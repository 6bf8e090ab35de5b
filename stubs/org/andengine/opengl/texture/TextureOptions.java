// AndEngine stand-in (no renderer).
package org.andengine.opengl.texture;

public enum TextureOptions {
    BILINEAR, BILINEAR_PREMULTIPLYALPHA
}

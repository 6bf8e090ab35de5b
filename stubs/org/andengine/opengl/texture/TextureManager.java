// AndEngine stand-in (no renderer).
package org.andengine.opengl.texture;

public class TextureManager {
}

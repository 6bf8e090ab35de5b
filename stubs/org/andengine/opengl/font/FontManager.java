// AndEngine stand-in (no renderer).
package org.andengine.opengl.font;

public class FontManager {
}

// AndEngine stand-in (no renderer).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

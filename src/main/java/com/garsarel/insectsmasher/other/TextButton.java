package com.garsarel.insectsmasher.other;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite with its text centred on it; subclasses override onAreaTouched to act on a touch.
 */
public class TextButton extends Sprite {

    public TextButton(Scene scene, float x, float y, ITextureRegion region, Font font, String text, VertexBufferObjectManager vbom) {
        super(x, y, region, vbom);
        // The text is placed in the sprite's own space, so half the region's size centres it. Its
        // capacity is the text's length, so it cannot later hold longer text.
        attachChild(new Text(region.getWidth() / 2, region.getHeight() / 2, font, text, text.length(), vbom));
    }
}

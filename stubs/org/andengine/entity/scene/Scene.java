// AndEngine stand-in: a touch goes to the topmost registered area containing it; binding a touch to
// the area that got its down is not copied.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<Entity> mTouchAreas = new ArrayList<>();

    public Scene() {
        super(0, 0, 0, 0);
    }

    /**
     * The background is dropped in this stub, while AndEngine's Scene draws it.
     */
    public void setBackground(SpriteBackground pBackground) {
    }

    public void registerTouchArea(Entity pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
    }

    public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        ArrayList<Entity> touchAreas = new ArrayList<>(mTouchAreas);
        Collections.reverse(touchAreas);
        touchAreas.sort(Comparator.comparingInt(Entity::getZIndex).reversed());
        for (Entity touchArea : touchAreas) {
            if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touchArea.onAreaTouched(pSceneTouchEvent))
                return true;
        }
        return false;
    }
}

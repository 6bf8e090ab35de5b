// AndEngine stand-in (no renderer): an entity centred on its position, touched within its scaled size.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.input.touch.TouchEvent;

public class Entity {
    private final ArrayList<Entity> mChildren = new ArrayList<>();
    private final float mWidth;
    private final float mHeight;
    private float mX;
    private float mY;
    private float mScale = 1;
    private boolean mVisible = true;
    private int mZIndex;

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setPosition(Entity pOtherEntity) {
        setPosition(pOtherEntity.mX, pOtherEntity.mY);
    }

    public void setScale(float pScale) {
        mScale = pScale;
    }

    /**
     * The alpha is dropped here, while AndEngine's Entity keeps it and draws with it.
     */
    public void setAlpha(float pAlpha) {
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    public void attachChild(Entity pEntity) {
        mChildren.add(pEntity);
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
    }

    public boolean contains(float pX, float pY) {
        return Math.abs(pX - mX) <= mWidth * mScale / 2 && Math.abs(pY - mY) <= mHeight * mScale / 2;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent) {
        return onAreaTouched(pSceneTouchEvent, (pSceneTouchEvent.getX() - mX) / mScale + mWidth / 2, (pSceneTouchEvent.getY() - mY) / mScale + mHeight / 2);
    }
}

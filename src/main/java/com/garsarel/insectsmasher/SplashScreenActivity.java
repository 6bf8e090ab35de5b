/*
 * Gives each game screen a splash before its own scene. Resource creation finishes at once; scene
 * creation loads gfx/splash.png into its own atlas and returns a scene holding only that sprite.
 * Once the game is created, a timer of SPLASH_SECONDS calls the subclass's assetsToLoad and then
 * makes the scene from onAssetsLoaded current. A subclass must therefore load in assetsToLoad
 * whatever its scene uses.
 */
package com.garsarel.insectsmasher;

import com.garsarel.insectsmasher.other.Prefs;

import java.io.IOException;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Shows a splash for SPLASH_SECONDS, then loads the subclass's assets and shows its scene.
 */
public abstract class SplashScreenActivity extends BaseGameActivity {

    static final float SPLASH_SECONDS = 1.0f;

    protected abstract void assetsToLoad();

    protected abstract Scene onAssetsLoaded();

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException
    {
        // Nothing is loaded up front; game assets wait for assetsToLoad after the splash.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException
    {
        BitmapTextureAtlas mSplashAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 2048, TextureOptions.BILINEAR);
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // Centred at (360, 640) on the 720 by 1280 camera, since sprites are placed by their
        // centre.
        Sprite splash = new Sprite(Prefs.cameraWidth/2, Prefs.cameraHeight/2,
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSplashAtlas, getAssets(), "splash.png", 0, 0), getVertexBufferObjectManager());
        mSplashAtlas.load();
        final Scene mSplashScene = new Scene();
        mSplashScene.attachChild(splash);
        pOnCreateSceneCallback.onCreateSceneFinished(mSplashScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException
    {
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public synchronized void onGameCreated() {
        super.onGameCreated();
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, pTimerHandler -> {
            // Removed from the engine so the callback runs only once.
            mEngine.unregisterUpdateHandler(pTimerHandler);
            assetsToLoad();
            mEngine.setScene(onAssetsLoaded());
        }));
    }
}

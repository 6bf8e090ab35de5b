/*
 * Runs one round of the tapping game in the AndEngine scene that replaces the splash. One insect
 * sprite is placed at random. Each press on it plays a click when sound is on, adds one to the
 * score shown near the top, and moves the insect, which restarts the escape timer. When the timer
 * runs out, the score is written under "score" in Settings if it beats the stored best, and the
 * menu reopens as this activity finishes. The touch handler, nextInsect and the timer callback
 * share the sprite, score text, score and timer fields.
 */
package com.garsarel.insectsmasher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.garsarel.insectsmasher.other.Prefs;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Insects come one at a time; each touched is a point, one left for INSECT_SECONDS ends the round.
 */
public class GameActivity extends SplashScreenActivity {

    /**
     * Each hit restarts this countdown through nextInsect, so the round lasts as long as hits come
     * faster than this.
     */
    static final float INSECT_SECONDS = 1.5f;

    ITextureRegion mBGTextureRegion;
    ITextureRegion mInsectTextureRegion;
    Font scoreFont;
    Sound clickSound;
    Sprite insect;
    Text scoreText;
    TimerHandler escapeTimer;
    int score;
    Random random = new Random();

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        // Portrait camera of 720 by 1280 stretched to fill the screen, so all positions below are
        // in camera units.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
                new Camera(0, 0, Prefs.cameraWidth, Prefs.cameraHeight));
        // Lets the engine provide the sound manager that clickSound is created with.
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    protected void assetsToLoad()
    {
        BitmapTextureAtlas mBGAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 2048, TextureOptions.BILINEAR);
        BitmapTextureAtlas mInsectAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // Each image sits at (0, 0) of its own atlas, so each atlas holds just one image.
        mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBGAtlas, getAssets(), "interface/bg.png", 0, 0);
        mInsectTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mInsectAtlas, getAssets(), "game/insect.png", 0, 0);
        mBGAtlas.load();
        mInsectAtlas.load();

        FontFactory.setAssetBasePath("fonts/");
        final BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.scoreFont = FontFactory.createFromAsset(this.getFontManager(), mFontTexture, this.getAssets(), "font.ttf", 80, true, Color.BLACK);
        this.scoreFont.load();

        SoundFactory.setAssetBasePath("sfx/");
        // If the file cannot be opened, the error is printed and loading goes on with clickSound
        // left unset.
        try {
            this.clickSound = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(), this, "click.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Scene onAssetsLoaded()
    {
        final Scene mGameScene = new Scene();
        // Centred at (360, 640), since sprites are placed by their centre.
        mGameScene.setBackground(new SpriteBackground(new Sprite(Prefs.cameraWidth/2, Prefs.cameraHeight/2, mBGTextureRegion, getVertexBufferObjectManager())));
        // Set 120 units below the top, since y grows upward; it has room for 10 characters, the
        // digits of any positive int.
        scoreText = new Text(Prefs.cameraWidth/2, Prefs.cameraHeight - 120, scoreFont, "0", 10, getVertexBufferObjectManager());
        mGameScene.attachChild(scoreText);

        // The only touch area: a touch on empty ground changes nothing.
        insect = new Sprite(0, 0, mInsectTextureRegion, getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Only the press scores, so a tap counts once even though its release follows.
                if (pSceneTouchEvent.isActionDown()) {
                    if (Prefs.soundEnabled)
                        clickSound.play();
                    scoreText.setText(String.valueOf(++score));
                    nextInsect();
                }
                // Returning true consumes every touch on the sprite, including moves and releases.
                return true;
            }
        };
        mGameScene.attachChild(insect);
        mGameScene.registerTouchArea(insect);

        // It fires only if INSECT_SECONDS pass without a reset from nextInsect.
        escapeTimer = new TimerHandler(INSECT_SECONDS, pTimerHandler -> {
            mEngine.unregisterUpdateHandler(escapeTimer);
            SharedPreferences mSettings = getSharedPreferences("Settings", MODE_PRIVATE);
            // The score is kept only when strictly higher; a missing entry reads as 0, so a first
            // round above 0 is stored.
            if (score > mSettings.getInt("score", 0))
                mSettings.edit().putInt("score", score).apply();
            onBackPressed();
        });
        mEngine.registerUpdateHandler(escapeTimer);
        // This must run after the timer exists, since it resets that timer.
        nextInsect();
        return mGameScene;
    }

    /** Puts the next insect anywhere but by the edges and the score. */
    void nextInsect() {
        // x falls in 100..619 and y in 100..929 (for example, nextInt(830) from 1280 - 450), so
        // the insect stays below the score at 1160.
        insect.setPosition(100 + random.nextInt(Prefs.cameraWidth - 200), 100 + random.nextInt(Prefs.cameraHeight - 450));
        escapeTimer.reset();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
        finish();
    }
}

/*
 * Builds the game's main menu as an AndEngine scene on top of a splash-screen base activity, and
 * links it to StartApp ads and, optionally, Google Play Games leaderboards. assetsToLoad creates
 * every texture region, font, click sound and looping menu music, and onAssetsLoaded then places
 * these as touchable sprites and buttons. Most buttons play a click on touch-down and, on
 * touch-up, start another activity and finish this one. The static Prefs.soundEnabled flag is
 * shared with other screens and saved under "sound" in the "Settings" preferences, which the sound
 * toggle and scene setup both read and write.
 */
package com.garsarel.insectsmasher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.Games;
import com.googlesamples.gameutils.GameHelper;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.garsarel.insectsmasher.other.Prefs;
import com.garsarel.insectsmasher.other.TextButton;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.IGameInterface;

public class MenuActivity extends SplashScreenActivity {

    /**
     * One atlas per image, so each image starts at the atlas origin and needs no packing offsets.
     */
    BitmapTextureAtlas mBGAtlas;
    BitmapTextureAtlas mWindowAtlas;
    BitmapTextureAtlas mButtonAtlas;
    BitmapTextureAtlas mShareAtlas;
    BitmapTextureAtlas mHelpAtlas;
    BitmapTextureAtlas mAboutAtlas;
    BitmapTextureAtlas mLogoAtlas;
    BitmapTextureAtlas mSoundButtonAtlas;
    BitmapTextureAtlas mCrossAtlas;
    BitmapTextureAtlas mLeaderboardAtlas;
    
    /**
     * Regions cut from the atlases above; each covers its whole image, placed at 0,0 of its own
     * atlas.
     */
    ITextureRegion mBGTextureRegion;
    ITextureRegion mWindowTextureRegion;
    ITextureRegion mButtonTextureRegion;
    ITextureRegion mShare;
    ITextureRegion mHelp;
    ITextureRegion mAbout;
    ITextureRegion mLogo;
    ITextureRegion mSoundButtonTextureRegion;
    ITextureRegion mCrossTextureRegion;
    ITextureRegion mLeaderboardTextureRegion;

    Font menuFont;
    Font headFont;
    
    Sound clickSound;
    Music music;
    
    /**
     * Drawn over the sound button while sound is off; the toggle handler and scene setup both
     * switch its visibility.
     */
    Sprite cross;
    
    /**
     * Assigned near the end of onAssetsLoaded; the sound toggle and getHighScore read it through
     * this field.
     */
    SharedPreferences mSettings;
    
    /**
     * Gates every Play Games feature: when false, mGameHelper stays null and the leaderboard
     * button is never created.
     */
    Boolean useGooglePlayServices = false;
    
    GameHelper mGameHelper;

    Camera mCamera;

    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;

    /**
     * Fills the free-app views from the first native ad that loads; an empty list leaves nativeAd
     * as it was, null at first.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
            if(nativeAdsList.size()>0)
                nativeAd = nativeAdsList.get(0);

            if (nativeAd != null) {
                // The impression is sent whenever an ad is present, even if the views are missing
                // and nothing is shown.
                nativeAd.sendImpression(MenuActivity.this);
                // Both views must exist before either is filled, so an ad that arrives early is
                // kept in nativeAd but not displayed.
                if (imgFreeApp != null && txtFreeApp != null) {
                    imgFreeApp.setEnabled(true);
                    txtFreeApp.setEnabled(true);
                    imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
                    txtFreeApp.setText(nativeAd.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Only the text view gets the error message; the image view is not touched.
            if (txtFreeApp != null)
                txtFreeApp.setText("Error while loading Native Ad");
        }
    };

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before the native ad request below, which relies on it.
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);

        // Requests one ad whose 150x150 bitmap is downloaded automatically, so onReceiveAd can set
        // it on the image view directly.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1).setAutoBitmapDownload(true)
                .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150),
                nativeAdListener);

        if (useGooglePlayServices) {
            // The helper is created and set up only when Play Games is enabled; every other use of
            // it is guarded by the same flag or runs from the leaderboard button, which exists
            // only then.
            mGameHelper = new GameHelper(this, 7);

            GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
                @Override
                public void onSignInSucceeded() {
                    // A sign-in started from the leaderboard button ends here, so a successful
                    // sign-in opens the leaderboard without a second tap.
                    MenuActivity.this.ShowLeaderboard();
                }

                @Override
                public void onSignInFailed() {
                }
            };

            mGameHelper.setup(gameHelperListener);
        }
    }

    void ShowLeaderboard() {
        // The stored best score is submitted again before the board opens; a score of 0 is
        // skipped.
        if(getHighScore()>0)
            setHighScore(getHighScore());
        // Request code 0; the result comes back through onActivityResult, which passes it to the
        // helper.
        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGameHelper.getApiClient(),
                getString(R.string.leaderboard)), 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The helper follows the activity's start and stop so it can connect and disconnect its
        // client with the activity.
        if (useGooglePlayServices)
            mGameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (useGooglePlayServices)
            mGameHelper.onStop();
    }

    void setHighScore(int s) {
        // A score is submitted only while signed in; otherwise the call does nothing.
        if (mGameHelper.isSignedIn())
            Games.Leaderboards.submitScore(mGameHelper.getApiClient(), getString(R.string.leaderboard), s);
    }

    public int getHighScore() {
        // Reads the saved best score under "score", or 0 when none has been stored yet.
        return mSettings.getInt("score",0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Lets the helper handle results from its own sign-in flow and from the leaderboard
        // screen.
        mGameHelper.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        // The camera's size sets the coordinate space for every position in onAssetsLoaded, e.g.
        // cameraWidth / 2 is the horizontal centre.
        this.mCamera = new Camera(0, 0, Prefs.cameraWidth, Prefs.cameraHeight);
        // Portrait is fixed, and FillResolutionPolicy stretches the camera to the whole screen
        // without keeping the aspect ratio.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.mCamera);
        engineOptions.getRenderOptions().setDithering(true);
        // Sound and music must be enabled here, or the engine has no sound and music managers for
        // assetsToLoad to create the click and menu music from.
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        return engineOptions;
    }

    public void onBackPressed() {
        // The ad object gets the back press first and is then closed; finish runs only if the
        // activity is not already finishing.
        this.startAppAd.onBackPressed();
        this.startAppAd.close();
        if (!isFinishing()) {
            finish();
        }
    }

    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException
    {
        // Nothing is added here; the whole menu is built and returned by onAssetsLoaded, so
        // population ends at once.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public synchronized void onGameCreated() {
        super.onGameCreated();
    }

    protected synchronized void onResume() {
        startAppAd.onResume();
        // Volumes go back to full on resume, undoing the mute that onPause applies.
        getEngine().getSoundManager().setMasterVolume(1.0F);
        getEngine().getMusicManager().setMasterVolume(1.0F);
        super.onResume();
    }

    protected void onPause() {
        startAppAd.onPause();
        // Both master volumes drop to 0 while paused, so music and clicks stay silent in the
        // background without stopping playback.
        getEngine().getSoundManager().setMasterVolume(0.0F);
        getEngine().getMusicManager().setMasterVolume(0.0F);
        super.onPause();
    }
    
    @Override
    protected Scene onAssetsLoaded()
    {
        // Uses the regions, fonts, click sound and music that assetsToLoad created, so that method
        // must have run first.
        final Scene mMenuScene = new Scene();
        // The background sprite is centred at half the camera size so it covers the whole view.
        mMenuScene.setBackground(new SpriteBackground(new Sprite(Prefs.cameraWidth/2,Prefs.cameraHeight/2,mBGTextureRegion, getVertexBufferObjectManager())));


        // The logo is a TextButton with an empty label, placed 400 units from the camera height.
        TextButton logo = new TextButton(mMenuScene,Prefs.cameraWidth/2,Prefs.cameraHeight - 400,
                mLogo, menuFont, "", getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // The logo consumes its touches and does nothing with them.
                return true;
            }
        };
        logo.setZIndex(6);
        mMenuScene.registerTouchArea(logo);
        mMenuScene.attachChild(logo);
        
        // Backdrop for the buttons; z-index 5 keeps it below the buttons at 6 once sortChildren
        // runs.
        final Sprite window = new Sprite(Prefs.cameraWidth / 2, Prefs.cameraHeight / 4 + 80, mWindowTextureRegion, getVertexBufferObjectManager());
        window.setZIndex(5);
        window.setAlpha(1.0f);
        mMenuScene.attachChild(window);
        
        TextButton playButton = new TextButton(mMenuScene,Prefs.cameraWidth/2,Prefs.cameraHeight/2 - 70,
        		mButtonTextureRegion, menuFont, "Play", getVertexBufferObjectManager()) {
                    @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    // The activity changes on touch-up and the click plays on touch-down, so the
                    // sound starts as soon as the finger lands; finish keeps the menu off the back
                    // stack.
                    if(pSceneTouchEvent.isActionUp())
                    {
                        Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (pSceneTouchEvent.isActionDown()) {
                    	if (Prefs.soundEnabled)
                    		clickSound.play();
                    }	
                    // The event is still passed to TextButton's own handler after the menu's own
                    // handling.
                    super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    return true;
                }
            };
            
        playButton.setZIndex(6);
        mMenuScene.registerTouchArea(playButton); 
        mMenuScene.attachChild(playButton);
        
        // For example, with a camera height of 1280 this sits at 1280 / 4 + 105 = 425, just above
        // the window's centre at 400.
        TextButton moreButton = new TextButton(mMenuScene,Prefs.cameraWidth / 2, Prefs.cameraHeight / 4 + 105,
        		mButtonTextureRegion, menuFont, "More", getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                	if(pSceneTouchEvent.isActionUp())
                    {
                        Intent intent = new Intent(getApplicationContext(), MoreAppsActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (pSceneTouchEvent.isActionDown()) {
                    	if (Prefs.soundEnabled)
                    		clickSound.play();
                    }	
                    super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    return true;
                }
            };
        moreButton.setZIndex(6);
        mMenuScene.registerTouchArea(moreButton);
        mMenuScene.attachChild(moreButton);
        
        TextButton scoreButton = new TextButton(mMenuScene,Prefs.cameraWidth/2,Prefs.cameraHeight/4 - 40,
        		mButtonTextureRegion, menuFont, "Score", getVertexBufferObjectManager()) {
                    @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if(pSceneTouchEvent.isActionUp())
                        {
                        	Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (pSceneTouchEvent.isActionDown()) {
                        	if (Prefs.soundEnabled)
                        		clickSound.play();
                        }	
                        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                        return true;
                    }
                };
        scoreButton.setZIndex(6);
        mMenuScene.registerTouchArea(scoreButton);
        mMenuScene.attachChild(scoreButton);
        
        // Created before the sound button because the toggle handler sets its visibility;
        // positioned only after the button exists.
        cross = new Sprite(0,0, mCrossTextureRegion , getVertexBufferObjectManager());
        cross.setVisible(false);
        cross.setZIndex(6);
        
        Sprite soundButton = new Sprite(Prefs.cameraWidth/2+320,1200, mSoundButtonTextureRegion , getVertexBufferObjectManager()) {
    		@Override
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // The state flips on touch-down, and touch-up only restores the scale, so one tap
                // toggles exactly once.
                if(pSceneTouchEvent.isActionDown())
                {
                	// Turning sound off saves false, pauses the music and shows the cross; turning
                	// it on saves true, resumes the music and hides the cross.
                	if (Prefs.soundEnabled) {
                		Prefs.soundEnabled = false;
                		SharedPreferences.Editor editor = mSettings.edit();
                		editor.putBoolean("sound", false);
                		editor.apply();
                		
                		music.pause();
                		cross.setVisible(true);
                	}	
                	else {
                		Prefs.soundEnabled = true;
                		SharedPreferences.Editor editor = mSettings.edit();
                		editor.putBoolean("sound", true);
                		editor.apply();
                		
                		music.resume();
                		cross.setVisible(false);
                	}
                		                
                    // The check uses the new state, so a click plays when sound is switched on and
                    // not when it is switched off.
                    if (Prefs.soundEnabled)
                        clickSound.play();
                    // Shrinking from 0.8 to 0.7 while pressed is the button's only press feedback.
                    setScale(0.7f);
                } else if (pSceneTouchEvent.isActionUp()) {
                	setScale(0.8f);
                }
                return true;
            }
        };
        soundButton.setScale(0.8f);
        soundButton.setZIndex(5);
        mMenuScene.attachChild(soundButton);
        mMenuScene.registerTouchArea(soundButton);
        
        // The cross copies the button's position and takes z-index 6, one above the button's 5, so
        // it draws on top.
        cross.setPosition(soundButton);
        cross.setScale(0.7f);
        cross.setAlpha(0.7f);
        mMenuScene.attachChild(cross);
        
        TextButton shareButton = new TextButton(mMenuScene, Prefs.cameraWidth / 2 + 250, 170,
                mShare, menuFont, "", getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Shares a plain-text message through the system chooser; unlike the other
                // buttons, this one keeps the menu open and plays no click.
                if (pSceneTouchEvent.isActionUp()) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                            "InsectSmasher.\n" +
                            "Kill the insects, please try this at\n" +
                            "https://play.google.com/store/apps/details?id=com.example.smashinsects");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "InsectSmasher (Powered by Example Studio");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                // Returns false, unlike the other buttons, so the touch is not reported as
                // handled.
                return false;
            }
        };
        shareButton.setZIndex(6);
        mMenuScene.registerTouchArea(shareButton);
        mMenuScene.attachChild(shareButton);
        
        TextButton helpButton = new TextButton(mMenuScene, Prefs.cameraWidth / 5, 170,
                mHelp, menuFont, "", getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    Intent intent = new Intent(getApplicationContext(),HelpActivity.class);
                    startActivity(intent);
                    finish();
                } else if (pSceneTouchEvent.isActionDown()) {
                    if (Prefs.soundEnabled)
                        clickSound.play();
                }
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                return true;
            }
        };
        helpButton.setZIndex(6);
        mMenuScene.registerTouchArea(helpButton);
        mMenuScene.attachChild(helpButton);
        
        // Sits at y 1200, the same height as the sound button, on the other side of the screen.
        TextButton aboutButton = new TextButton(mMenuScene, Prefs.cameraWidth / 5 - 70, 1200,
                mAbout, menuFont, "", getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    Intent intent = new Intent(getApplicationContext(),AboutActivity.class);
                    startActivity(intent);
                    finish();
                } else if (pSceneTouchEvent.isActionDown()) {
                    if (Prefs.soundEnabled)
                        clickSound.play();
                }
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                return true;
            }
        };
        aboutButton.setScale(0.8f);
        aboutButton.setZIndex(6);
        mMenuScene.registerTouchArea(aboutButton);
        mMenuScene.attachChild(aboutButton);

        if (useGooglePlayServices) {
            // Touch-down either starts sign-in, whose success listener then opens the board, or
            // opens the board at once when already signed in.
            Sprite recordsButton = new Sprite(Prefs.cameraWidth / 2 - 250, 200, mLeaderboardTextureRegion, getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        if (!mGameHelper.isSignedIn()) {
                            mGameHelper.beginUserInitiatedSignIn();
                        } else
                            ShowLeaderboard();

                        if (Prefs.soundEnabled)
                            clickSound.play();
                        setScale(0.7f);
                    } else if (pSceneTouchEvent.isActionUp()) {
                        setScale(0.8f);
                    }
                    return true;
                }
            };
            recordsButton.setScale(0.8f);
            recordsButton.setZIndex(5);
            mMenuScene.attachChild(recordsButton);
            mMenuScene.registerTouchArea(recordsButton);
        }
        
        // Assigned here, after the handlers above are built; the handlers only read it later, when
        // they are touched.
        mSettings = getSharedPreferences("Settings", MODE_PRIVATE);
		// Defaults to true, so sound is on when no preference has been saved yet.
		Prefs.soundEnabled = mSettings.getBoolean("sound", true);
        // Music starts only when sound is on; otherwise the cross is shown so the button matches
        // the saved state.
        if(Prefs.soundEnabled)
        	music.play();
        else
        	cross.setVisible(true);
        
        mSettings.getInt("score",0);
        
        // With binding on, the area that took the touch-down keeps receiving its move and up
        // events, so each button's touch-up handler runs for its own press.
        mMenuScene.setTouchAreaBindingOnActionDownEnabled(true);
        mMenuScene.setTouchAreaBindingOnActionMoveEnabled(true);
        // Z-indices take effect only after sorting, which places the window (5) below the buttons
        // and the cross (6).
        mMenuScene.sortChildren();
        return mMenuScene;
    }    

	@Override
	protected void assetsToLoad() 
    {
    // Sized to hold the full background image; unlike the other atlases it gets no empty source.
    mBGAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 2048, TextureOptions.BILINEAR);
    mWindowAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
    // The empty source covers the whole atlas, so any area the image does not fill is cleared
    // instead of holding leftover texture data.
    mWindowAtlas.addEmptyTextureAtlasSource(0,0, 1024, 512);
    mButtonAtlas = new BitmapTextureAtlas(getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mButtonAtlas.addEmptyTextureAtlasSource(0, 0, 512, 256);
    mShareAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mShareAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);
    mHelpAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mHelpAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);
    mAboutAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mAboutAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);
    mLogoAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mLogoAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 2048);
    mSoundButtonAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mSoundButtonAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);
    mCrossAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mCrossAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);
    mLeaderboardAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mLeaderboardAtlas.addEmptyTextureAtlasSource(0, 0, 256, 256);

    // The base path is a prefix added to each asset name below, e.g. "bg.png" loads
    // "gfx/interface/bg.png", so it must be set before these calls.
    BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/interface/"); 
    mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBGAtlas, getAssets(), "bg.png", 0, 0);
    mWindowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWindowAtlas, getAssets(), "window.png", 0, 0);
    mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonAtlas, getAssets(), "button.png", 0, 0);
    mShare = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShareAtlas, getAssets(), "share.png", 0, 0);
    mHelp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mHelpAtlas, getAssets(), "help.png", 0, 0);
    mAbout = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAboutAtlas, getAssets(), "about.png", 0, 0);
    mLogo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLogoAtlas, getAssets(), "logo.png", 0, 0);
    mSoundButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSoundButtonAtlas, getAssets(), "sound_button.png", 0, 0);
    mCrossTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCrossAtlas, getAssets(), "cross.png", 0, 0);
    mLeaderboardTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLeaderboardAtlas, getAssets(), "leaderboard.png", 0, 0);

    // Each atlas is loaded to the GPU after all of its regions are defined, so the uploaded
    // texture already contains the images.
    mBGAtlas.load();
    mWindowAtlas.load();
    mButtonAtlas.load();
    mShareAtlas.load();
    mHelpAtlas.load();
    mAboutAtlas.load();
    mLogoAtlas.load();
    mSoundButtonAtlas.load();
    mCrossAtlas.load();
    mLeaderboardAtlas.load();



    // Sets the prefix for both font files below.
    FontFactory.setAssetBasePath("fonts/");
    
    final BitmapTextureAtlas mMenuFontTexture = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mMenuFontTexture.addEmptyTextureAtlasSource(0, 0, 512, 512);
    // Menu font: 80-pixel antialiased black text, rasterised into its own 512x512 texture, used
    // for every TextButton label.
    this.menuFont = FontFactory.createFromAsset(this.getFontManager(), mMenuFontTexture, this.getAssets(), "font.ttf", 80, true, Color.BLACK);
    this.menuFont.load();

    final BitmapTextureAtlas mHeadFontTexture = new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    mHeadFontTexture.addEmptyTextureAtlasSource(0, 0, 512, 512);
    // Heading font: 100-pixel antialiased green built from RGB 100,167,60, held in a separate
    // 512x512 texture.
    this.headFont = FontFactory.createFromAsset(this.getFontManager(), mHeadFontTexture, this.getAssets(), "headfont.ttf", 100, true, Color.rgb(100, 167, 60));
    this.headFont.load(); 
    
    SoundFactory.setAssetBasePath("sfx/");
    // If the click file cannot be read, the exception is printed and clickSound keeps its previous
    // value.
    try {
    	this.clickSound = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(),this, "click.mp3");
    } catch (IOException e) {
    	e.printStackTrace();
    }
    MusicFactory.setAssetBasePath("mfx/");
    try {
    	this.music = MusicFactory.createMusicFromAsset(this.getEngine().getMusicManager(), this, "menu.mp3");
        // Lowers the music to its starting volume divided by 1.7, e.g. from 1.0 to about 0.59, so
        // it plays under the click sound.
        this.music.setVolume(this.music.getVolume()/1.7f);
    	// Looping lets the menu music repeat for as long as the menu is open.
    	this.music.setLooping(true);
    } catch (IOException e) {
    	e.printStackTrace();
    	}
	}
}

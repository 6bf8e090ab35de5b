// AndEngine stand-in: the steps that create a game.
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Only the creation steps are declared, while AndEngine's interface also declares pause, resume
 * and destroy steps.
 */
public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    void onCreateResources(OnCreateResourcesCallback pCallback) throws IOException;

    void onCreateScene(OnCreateSceneCallback pCallback) throws IOException;

    void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws IOException;

    void onGameCreated();

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished() throws IOException;
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene pScene) throws IOException;
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}

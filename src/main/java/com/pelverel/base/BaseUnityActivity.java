/*
 * Builds a UnityPlayer, makes it the whole content view, and relays lifecycle, intent, focus and
 * result events to that player and to YSDKHelper. Resume, pause and destroy go to both. Stop,
 * restart, new intents and activity results go only to YSDKHelper, and focus changes go only to
 * the player.
 */
package com.pelverel.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelverel.third.wx.YSDKHelper;
import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player as the content view and forwards the activity's lifecycle to the player
 * and to YSDK.
 */
public class BaseUnityActivity extends Activity {

    /**
     * Set in onCreate and null before it, so every later callback relies on onCreate having run
     * first.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Gives the player input focus so key events go to it.
        mUnityPlayer.requestFocus();
        YSDKHelper.onCreate(this);
        // Handles the launch intent here; intents that arrive while the activity already exists
        // come through onNewIntent instead.
        YSDKHelper.handleIntent(getIntent());
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        YSDKHelper.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        YSDKHelper.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        YSDKHelper.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        YSDKHelper.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YSDKHelper.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        // Quits the player and YSDKHelper before the superclass teardown runs.
        mUnityPlayer.quit();
        YSDKHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YSDKHelper.onActivityResult(requestCode, resultCode, data);
    }
}

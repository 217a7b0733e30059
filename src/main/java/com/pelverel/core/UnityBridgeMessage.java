/*
 * Keeps one instance, made on the first instance() call without locking, that passes a WeChat auth
 * code to the scene object's OnWxAuthCallback method through UnitySendMessage.
 */
package com.pelverel.core;

import com.unity3d.player.UnityPlayer;

/**
 * Sends results to the game object "UnityBridgeMessage" in the Unity scene.
 */
public class UnityBridgeMessage {

    private static final String GAME_OBJECT = "UnityBridgeMessage";
    private static UnityBridgeMessage instance;

    public static UnityBridgeMessage instance() {
        if (instance == null) {
            instance = new UnityBridgeMessage();
        }
        return instance;
    }

    private UnityBridgeMessage() {
    }

    public void onWxAuthCallback(String code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnWxAuthCallback", code);
    }
}

/*
 * Hosts the Unity player and, on creation, prepares ads, registers with WxManager and starts a
 * splash ad load. Whenever the window gains focus it re-enters full screen, and on Android P and
 * later it lets content extend into the display cutout.
 */
package com.pelverel.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.pelverel.manager.AdManager;
import com.pelverel.third.wx.WxManager;

import java.lang.reflect.Field;

public class MainActivity extends BaseUnityActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdManager.init stores this activity and its player container, which loadSplashAd needs,
        // so it must come first.
        AdManager.init(this);
        WxManager.getInstance().regToWx(this);
        AdManager.loadSplashAd();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Calling the super methods directly skips this class's onWindowFocusChanged override, so
        // setFullScreen does not run here.
        super.onResume();
        super.onWindowFocusChanged(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setFullScreen(hasFocus);
    }

    private void setFullScreen(boolean fullScreen) {
        // With focus on API 19+, sticky immersive flags hide both system bars; on older APIs or on
        // focus loss it only sets FLAG_FULLSCREEN.
        if (fullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            try {
                Field field_layoutInDisplayCutoutMode = WindowManager.LayoutParams.class.getField("layoutInDisplayCutoutMode");
                // The value 1 is the platform's short-edges cutout mode; failures are only logged
                // and the attributes are still applied below.
                field_layoutInDisplayCutoutMode.set(lp, 1);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            getWindow().setAttributes(lp);
        }
    }
}

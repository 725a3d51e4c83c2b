/*
 * Splash screen built on the SDK's SplashActivity that shows the logo, with no splash or logo
 * drawable and a fully transparent background. When the base class hands off, it finishes itself
 * and, on error, asks FileDown for the next splash ad from the "T" fallback list.
 */
package talravo.smsPack;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.finder.ij.h.ADShow;
import com.finder.ij.h.splash.SplashActivity;

public class TTSplashActivity extends SplashActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so debug mode is already in effect during the base class's
        // setup.
        ADShow.setDebug(FileDown.toolDebug);

        super.onCreate(savedInstanceState);
    }




    @Override
    protected boolean showLogo() {
        return true;
    }

    @Override
    protected Drawable getSplashDrawable() {
        return null;
    }

    @Override
    protected Drawable getLogoDrawable() {
        return null;
    }

    @Override
    protected int getBackgroundColor() {
        return Color.parseColor("#00ffffff");
    }

    @Override
    protected void gotoActivity(boolean error) {
        // Finishes before the fallback so the splash screen closes in both cases.
        finish();
        if(error){
            FileDown.splash_List(FileDown.getSplashFailAd("T"));
        }


    }

}

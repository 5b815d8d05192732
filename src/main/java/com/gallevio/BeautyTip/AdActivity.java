/*
 * Builds one shared banner ad view at startup, then opens the BeautyTip activity and closes
 * itself. A relaunch request closes it without opening BeautyTip. The static instance and adView
 * are shared, so getAdView needs an instance to exist before it is called from elsewhere.
 */
package com.gallevio.BeautyTip;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdActivity extends Activity{
    /**
     * Set both in the constructor and in onCreate, because getAdView uses it as the context for
     * the new AdView.
     */
    public static AdActivity instance = null;
    public static AdView adView = null;
    
    public AdActivity(){
        instance = this;
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        instance = this;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            try{
                // Ad-library errors are printed and swallowed, so startup still reaches the
                // navigation step below.
                if (adView == null) adView = getAdView();
            }catch(VerifyError e){
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = getIntent();
        // The "restart" extra from relaunch makes this pass only redo the ad setup before closing.
        if(intent != null && intent.getBooleanExtra("restart", false)){
             finish();
        }else{
            startActivity(new Intent(this, BeautyTip.class));

            finish();
        }
    }
    
    public static AdView getAdView(){
        try{
            // Created only once; later calls return the same view even if instance has changed.
            if (adView == null) {
                adView = new AdView(instance);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            }
        }catch(VerifyError e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adView;
    }

    public static void relaunch(Context context){
        Intent intent = new Intent();
        intent.putExtra("restart", true);
        intent.setComponent(new ComponentName(context.getApplicationContext(), AdActivity.class));
        
        context.startActivity(intent);
    }
}

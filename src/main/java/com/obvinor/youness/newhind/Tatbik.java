/*
 * Screen that shows styled, animated text and buttons, a native ad and an interstitial ad, and
 * sends button taps to email, web pages, store pages or other apps. onCreate sets fonts and
 * animations, loads both ads and starts a five-second timer that shows the interstitial if it has
 * loaded by then. The interstitial in mInterstitialAd is state shared by all handlers: every tap
 * handler except sher_app, and the back handler, shows it when loaded, and its listener reloads it
 * after each close. Back opens an exit confirmation dialog instead of leaving at once.
 */
package com.obvinor.youness.newhind;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Tatbik extends AppCompatActivity {
    /**
     * Built with this activity when the instance is created, before onCreate runs; only sher_app
     * uses it.
     */
    sherapp app_sharer=new sherapp(this);
    Animation animinfo;
    public Context context;
    InterstitialAd mInterstitialAd;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window animations for the transition into this screen.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        setContentView(R.layout.activity_tatbik);
        // Show the interstitial once the timer runs out
        timer = new CountDownTimer( 5000, 2000) {

            // Left empty: with a 2000 ms interval over 5000 ms the ticks do no work, and only the
            // end matters.
            public void onTick(long millisUntilFinished)  {

            }

            public void onFinish() {

                // mInterstitialAd is assigned later in onCreate, but the timer's callbacks run on
                // the main thread after onCreate returns, so it is set by the time this runs. If
                // no ad has loaded within five seconds nothing is shown and the timer does not
                // retry.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                }
            }
        }.start();

        TextView text3=(TextView)findViewById(R.id.textView3);
        TextView text5=(TextView)findViewById(R.id.text5);
        TextView text6=(TextView)findViewById(R.id.text6);
        TextView text7=(TextView)findViewById(R.id.text7);
        TextView text9=(TextView)findViewById(R.id.text9);
        TextView text11=(TextView)findViewById(R.id.text11);
        TextView play_txt=(TextView)findViewById(R.id.textView6);
        TextView source_txt=(TextView)findViewById(R.id.text8);
        TextView title_txt=(TextView)findViewById(R.id.textView);

        // One typeface loaded from the bundled asset is applied to all nine text views.
        Typeface ko=Typeface.createFromAsset(getAssets(),"font_kofi.ttf");
        text3.setTypeface(ko);
        text5.setTypeface(ko);
        text6.setTypeface(ko);
        text7.setTypeface(ko);
        text9.setTypeface(ko);
        text11.setTypeface(ko);
        play_txt.setTypeface(ko);
        source_txt.setTypeface(ko);
        title_txt.setTypeface(ko);


        Button b1=(Button)findViewById(R.id.button4);
        Button b2=(Button)findViewById(R.id.button12);
        Button b4=(Button)findViewById(R.id.button9);
        Button b5=(Button)findViewById(R.id.button8);
        Button b6=(Button)findViewById(R.id.button3);
        Button b8=(Button)findViewById(R.id.button5);
        Button b9=(Button)findViewById(R.id.button6);
        Button b10=(Button)findViewById(R.id.button7);
        Button b11=(Button)findViewById(R.id.button2);
        // One rotation animation object is shared by all nine buttons and one slide animation by
        // the nine text views, so each group moves on a single timeline.
        Animation logg=AnimationUtils.loadAnimation(this,R.anim.rotet);
        Animation anim_txt=AnimationUtils.loadAnimation(this,R.anim.tran);
        text3.setAnimation(anim_txt);
        text5.setAnimation(anim_txt);
        text6.setAnimation(anim_txt);
        text7.setAnimation(anim_txt);
        text9.setAnimation(anim_txt);
        text11.setAnimation(anim_txt);
        play_txt.setAnimation(anim_txt);
        source_txt.setAnimation(anim_txt);
        title_txt.setAnimation(anim_txt);
        b1.setAnimation(logg);
        b2.setAnimation(logg);
        b11.setAnimation(logg);
        b4.setAnimation(logg);
        b5.setAnimation(logg);
        b6.setAnimation(logg);
        b8.setAnimation(logg);
        b9.setAnimation(logg);
        b10.setAnimation(logg);
        // The native ad is requested once here with a default request and is never reloaded by
        // this class.
        NativeExpressAdView adView=(NativeExpressAdView)findViewById(R.id.adView);
        AdRequest req=new AdRequest.Builder().build();
        adView.loadAd(req);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Load a fresh interstitial each time the current one is closed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is requested on each
                // close to keep isLoaded true for the next tap.
                requestNewInterstitial();
            }
        });
        // Initial load; without it nothing would ever load, since the reload above only runs after
        // an ad has been shown and closed.
        requestNewInterstitial();
    }
    @Override
    protected void onDestroy() {
        // The timer must not show an interstitial after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Each call builds a fresh default request and starts an asynchronous load; isLoaded turns
     * true only once that load completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void sendgmail(View view){
        // Each outward handler first shows the interstitial if it is ready, then starts its intent
        // at once without waiting for the ad to close.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        String txt="Peace and mercy of God and Prcah..lde some suggestions for an application :";
        Intent senemail=new Intent(Intent.ACTION_SEND);
        senemail.setData(Uri.parse("mailto:"));
        // The message/rfc822 type limits the chooser to apps that handle email; the recipient is
        // wrapped in a one-element array because EXTRA_EMAIL expects a String array.
        senemail.setType("message/rfc822");
        senemail.putExtra(Intent.EXTRA_EMAIL,new String[]{"feedback@mail.example"});
        senemail.putExtra(Intent.EXTRA_SUBJECT,"mousic");
        senemail.putExtra(Intent.EXTRA_TEXT,txt);
        startActivity(senemail);

    }
    public void shertwi(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        Intent twittr=new Intent(Intent.ACTION_VIEW);
        // Opens the profile page in whatever app handles ACTION_VIEW for this URL, such as a
        // browser.
        twittr.setData(Uri.parse("http://www.twitter.com/sampledev"));
        startActivity(twittr);

    }
    public void showyou(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        Intent youtub=new Intent(Intent.ACTION_VIEW);
        // Same pattern as shertwi, for a different page.
        youtub.setData(Uri.parse("https://www.youtube.com/c/sampledev"));
        startActivity(youtub);

    }
    public void story(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        Intent store=new Intent(Intent.ACTION_VIEW);
        // Opens the developer listing page in the store.
        store.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
        startActivity(store);

    }
    // Launches the app if installed, otherwise opens its store page
    public void applahda(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        String packageName = "com.sample.dev.news";
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; then the store details page for that same id is opened instead, so here
        // the URI ends in id=com.sample.dev.news.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }
    public void angst(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        String packageName = "com.sample.dev.hind";
        // Same launch-or-store fallback as applahda, for a different package.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intent);
    }
    public void gameasf(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        String packageName = "com.sample.dev.rchfa";
        // Same launch-or-store fallback as applahda, for a different package.
        Intent intentb = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intentb == null) {
            intentb = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intentb);
    }
    public void souled(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        String packageName = "com.sample.dev.zl";
        // Same launch-or-store fallback as applahda, for a different package.
        Intent intentb = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intentb == null) {
            intentb = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(intentb);
    }
    public void sher_app(View view){
        // Unlike the other tap handlers, this one shows no interstitial before handing off to
        // app_sharer.
        app_sharer.sher_app();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back action, so back never finishes the activity directly; only
        // the dialog's yes button does.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
        // A new dialog is built on every back press, using the layout that fin_dilog shows as its
        // own screen; it is final so the listeners below can capture it.
        final Dialog  dialog = new Dialog(Tatbik.this);
        dialog.setContentView(R.layout.activity_fin_dilog);
        final Button bta_no=(Button)dialog.findViewById(R.id.dialog_no);
        Button bta_yes=(Button)dialog.findViewById(R.id.dialog_yes);


        bta_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // The dialog is dismissed before finishing so it is not left attached to a closing
                // activity.
                finish();
            }
        });
        bta_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing no can show an interstitial a second time if a new one has loaded since
                // the back press.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

/*
 * Builds a plain-text share of this app's store link from the hosting activity's package name and
 * hands it to a system chooser each time sher_app runs.
 */
package com.obvinor.youness.newhind;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link to this app's store page. Built while Tatbik's fields are initialised, so the
 * constructor only keeps the activity.
 */
public class sherapp {
    private Activity activity;
    public sherapp(Activity activity) {
        this.activity = activity;
    }
    public void sher_app(){
        Intent sher=new Intent(Intent.ACTION_SEND);
        sher.setType("text/plain");
        sher.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks the user to pick the receiving app on every share.
        activity.startActivity(Intent.createChooser(sher, "Share"));
    }
}

/*
 * Shows the exit confirmation layout as a screen of its own and applies the bundled font to its
 * two buttons. It sets no click listeners, so tapping yes or no does nothing here; Tatbik wires
 * the same layout's buttons in its back dialog.
 */
package com.obvinor.youness.newhind;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class fin_dilog extends AppCompatActivity {
    private Typeface ko;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        setContentView(R.layout.activity_fin_dilog);
        final  Button buttonno=(Button)findViewById(R.id.dialog_no);
        Button buttonyes=(Button)findViewById(R.id.dialog_yes);
        Typeface ko=Typeface.createFromAsset(getAssets(),"font_kofi.ttf");
        buttonno.setTypeface(ko);
        buttonyes.setTypeface(ko);
    }
}

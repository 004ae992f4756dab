/*
 * Robolectric tests drive Tatbik as a user would: each one starts it through the manifest's
 * launcher intent, clicks a button by id and checks the intent that the click passed to
 * startActivity. The helpers launch, start and click share that path, and click takes one recorded
 * intent per call, so each click is matched with the intent it produced. Other tests check the
 * fonts, ads and timer set up on creation, both answers of the back-press quit dialog, and
 * fin_dilog built on its own.
 */
package com.obvinor.youness.newhind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TatbikTest {
    /**
     * Prefix that a package name is appended to for store-page links, used by the share test and
     * the app-button test.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    private Tatbik start() {
        return launch().get();
    }

    /**
     * Fails early if the manifest's launcher entry stops pointing at Tatbik; setup() runs the
     * create, start and resume steps so views, ads and the timer exist before any assertion.
     */
    private ActivityController<Tatbik> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Tatbik.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Tatbik.class, launch).setup();
    }

    /**
     * The shadow Typeface records the font it was made from, so the tests compare its family name
     * with the font file name.
     */
    private static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when the click started
     * nothing, so a missing intent shows up as a failure in the caller.
     */
    private static Intent click(Tatbik tatbik, int button) {
        tatbik.findViewById(button).performClick();
        return shadowOf(tatbik).getNextStartedActivity();
    }

    @Test
    public void startsWithLayoutFontAndAds() {
        ActivityController<Tatbik> controller = launch();
        Tatbik tatbik = controller.get();
        for (int id : new int[] {R.id.textView, R.id.textView3, R.id.text5, R.id.textView6, R.id.text6,
                R.id.text7, R.id.text8, R.id.text9, R.id.text11}) {
            assertEquals("font_kofi.ttf", font((TextView) tatbik.findViewById(id)));
        }
        assertNotNull(tatbik.findViewById(R.id.adView));
        // isLoading right after setup shows that an interstitial load was requested during
        // creation.
        assertTrue(tatbik.mInterstitialAd.isLoading());
        // The timer's onFinish finds no loaded interstitial and shows nothing.
        assertTrue(shadowOf(tatbik.timer).hasStarted());
        shadowOf(tatbik.timer).invokeFinish();
        assertFalse(tatbik.isFinishing());
        // Leaving within the five seconds cancels the timer.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tatbik.timer).isCancelled());
    }

    @Test
    public void mailButtonWritesFeedback() {
        Intent mail = click(start(), R.id.button4);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // Only the first recipient is checked.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("mousic", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the body is fixed, so the rest of the message can change without
        // breaking the test.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Peace and mercy"));
    }

    @Test
    public void linkButtonsViewTheirAddresses() {
        Tatbik tatbik = start();
        // buttons and addresses are parallel arrays: the button at index i must open the address
        // at index i.
        int[] buttons = {R.id.button12, R.id.button9, R.id.button8};
        String[] addresses = {"http://www.twitter.com/sampledev", "https://www.youtube.com/c/sampledev",
                "https://play.google.com/store/apps/dev?id=0000000000000000000"};
        for (int i = 0; i < buttons.length; i++) {
            Intent view = click(tatbik, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(addresses[i], view.getDataString());
        }
    }

    @Test
    public void appButtonsOpenTheStoreOrTheInstalledApp() {
        Tatbik tatbik = start();
        int[] buttons = {R.id.button3, R.id.button5, R.id.button6, R.id.button7};
        String[] packages = {"com.sample.dev.news", "com.sample.dev.hind", "com.sample.dev.rchfa",
                "com.sample.dev.zl"};
        ShadowPackageManager packageManager = shadowOf(tatbik.getPackageManager());
        for (int i = 0; i < buttons.length; i++) {
            // With the package not installed, the click falls back to the store page, for example
            // button3 gives STORE followed by com.sample.dev.news.
            Intent store = click(tatbik, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + packages[i], store.getDataString());

            ComponentName main = new ComponentName(packages[i], packages[i] + ".Main");
            // Registering an activity with a MAIN/LAUNCHER filter makes the package look
            // installed, so the second click on the same button must target that activity instead
            // of the store.
            packageManager.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(main, filter);
            assertEquals(main, click(tatbik, buttons[i]).getComponent());
        }
    }

    @Test
    public void shareButtonSharesTheStoreLink() {
        Intent chooser = click(start(), R.id.button2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "com.obvinor.youness.newhind", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeQuitting() {
        Tatbik tatbik = start();
        // The first back press must open the confirmation dialog rather than finish the activity.
        tatbik.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        assertFalse(tatbik.isFinishing());

        tatbik.onBackPressed();
        // Each back press builds a new dialog, so the latest one is fetched again instead of
        // reusing the dismissed one.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        assertTrue(tatbik.isFinishing());
    }

    @Test
    public void finDilogShowsBothButtonsInTheFont() {
        // fin_dilog is started as its own activity, independent of Tatbik.
        fin_dilog dialog = Robolectric.buildActivity(fin_dilog.class).setup().get();
        assertEquals("font_kofi.ttf", font((TextView) dialog.findViewById(R.id.dialog_yes)));
        assertEquals("font_kofi.ttf", font((TextView) dialog.findViewById(R.id.dialog_no)));
    }
}

/*
 * Hosts the game on Android. A WorldView fills the screen above an ad banner, and mainBaru builds
 * each new Latar round, whose callbacks ask for the reading, start again or close the activity.
 * BillingClass checks for and sells the single remove_ads product. When that purchase is found or
 * a rewarded video rewards, iklanMati hides the banner and every BtnHide and clears the static
 * IKLAN, which mainBaru reads for each later round.
 */
package com.velterex.dialcaliper;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velterex.greenfoot.WorldView;

import java.util.Locale;

import iklan.Iklan;

public class MainActivity extends Activity {
    static final String PRODUK = "remove_ads";
    static boolean IKLAN = true;
    WorldView layar;
    View banner;
    Latar latar;
    BillingClass billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout isi = new LinearLayout(this);
        isi.setOrientation(LinearLayout.VERTICAL);
        layar = new WorldView(this);
        // A height of 0 with weight 1 gives the game all the height the banner leaves free.
        isi.addView(layar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        isi.addView(banner = Iklan.banner(this));
        setContentView(isi);
        // The first round is built before billing, because a purchase check may finish inside
        // setup and call iklanMati, which needs latar and banner.
        mainBaru();

        billing = new BillingClass(this) {
            public void requestSnackbar(String txt) { pesan(txt); }
            public void requestDialog(String txt) { new AlertDialog.Builder(MainActivity.this).setMessage(txt).show(); }
            public void OnCheckPurchaseFinished() { if (isPurchased(PRODUK)) iklanMati(); }
        };
        billing.addInnAppId(PRODUK);
        billing.setup();
    }

    void mainBaru() {
        latar = new Latar(Latar.WIDTHSCREEN, Latar.HEIGHTSCREEN) {
            public void inputResult() { tanyaBacaan(); }
            public void playVideo() { Iklan.rewardedVideo(MainActivity.this::iklanMati); }
            public void onPlayAgain() { mainBaru(); }
            public void onExit() { finish(); }
        };
        // Ads appear only while IKLAN is true and remove_ads is not bought; the banner below
        // follows the same flag.
        latar.setADAVIDEO(IKLAN && !BillingClass.isPurchased(PRODUK));
        // prepare gets a whole number from 5 to 24, because random × 20 truncates to 0..19.
        latar.prepare(5 + (int) (Math.random() * 20));
        latar.addObject(new Pertanyaan("Measure the object, then press Check"), latar.getWidth() / 2, 60);
        layar.setWorld(latar);
        banner.setVisibility(latar.isADAVIDEO() ? View.VISIBLE : View.GONE);
    }

    void iklanMati() {
        IKLAN = false;
        banner.setVisibility(View.GONE);
        for (BtnHide b : latar.getObjects(BtnHide.class)) latar.removeObject(b);
    }

    private void pesan(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_LONG).show();
    }

    void tanyaBacaan() {
        EditText isian = new EditText(this);
        // An empty entry still reaches periksa, where parsing rejects it.
        isian.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this).setTitle("Your reading (mm)").setView(isian)
                .setPositiveButton("OK", (d, w) -> periksa(isian.getText().toString())).show();
    }

    private void periksa(String isi) {
        double baca;
        // Empty or non-numeric text only shows a toast and leaves the round open.
        try {
            baca = Double.parseDouble(isi);
        } catch (NumberFormatException e) {
            pesan("Type your reading first");
            return;
        }
        // Locale.US keeps a dot as the decimal separator, e.g. "12.37 mm".
        String ukuran = String.format(Locale.US, "%.2f mm", latar.getAnswer());
        // A reading within 0.005 mm counts as right: for a size of 12.37, 12.374 passes and 12.38
        // fails. Both buttons go through latar's callbacks, so they start a new round or finish
        // the activity.
        new AlertDialog.Builder(this)
                .setMessage(Math.abs(baca - latar.getAnswer()) < 0.005 ? "Right! The size is " + ukuran : "Wrong. The true size is " + ukuran)
                .setPositiveButton("Play again", (d, w) -> latar.onPlayAgain())
                .setNegativeButton("Exit", (d, w) -> latar.onExit()).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Remove Ads");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whichever item is chosen, this buys remove_ads; only one item is ever added.
        billing.Buy(PRODUK);
        return true;
    }
}

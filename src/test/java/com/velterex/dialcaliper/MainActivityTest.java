/*
 * Robolectric tests that drive the real activity through touches, the options menu and dialogs,
 * with a billing client whose answers are set by static switches. Before each test, start clears
 * all static state and builds a new activity. idle then runs the main looper long enough for
 * posted frames and callbacks. The helpers turn world coordinates into screen pixels, tap actors,
 * drag the wheel and type into the reading dialog, and each test then checks actor positions,
 * dialog text, toasts and whether ads are shown.
 */
package com.velterex.dialcaliper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import com.android.billingclient.api.BillingClient;
import com.velterex.greenfoot.Actor;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity app;

    @Before
    public void start() {
        // Static fields outlive each activity, so IKLAN, the billing switches and
        // BillingClass.resetAllCheck are all reset before every test.
        MainActivity.IKLAN = true;
        BillingClient.PAID = false;
        BillingClient.SETUP = 0;
        BillingClient.BOUGHT.clear();
        new BillingClass(null).resetAllCheck();
        mulai();
    }

    private void mulai() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // 600 ms of main-looper time runs about 30 WorldView frames, which are posted every 20 ms,
        // plus any other posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private <A> A satu(Class<A> c) {
        return app.latar.getObjects(c).get(0);
    }

    private void sentuh(int aksi, Actor a, int dx) {
        // This is the scale WorldView uses, assuming a 2200 by 1000 world. Example: a
        // 1100-pixel-wide, 500-pixel-high view gives 0.5, so an actor at x 1134 is touched at 567.
        float s = Math.min(app.layar.getWidth() / 2200f, app.layar.getHeight() / 1000f);
        // Touches the actor's centre, shifted dx world pixels to the right.
        app.layar.dispatchTouchEvent(MotionEvent.obtain(0, 0, aksi, (a.getX() + dx) * s, a.getY() * s, 0));
    }

    private void tekan(Actor a) {
        sentuh(MotionEvent.ACTION_DOWN, a, 0);
        // Down and up on the same actor make a click in WorldView.
        sentuh(MotionEvent.ACTION_UP, a, 0);
        idle();
    }

    private Bundaran seretRoda(int dx) {
        // No idle is needed between down and move, because each touch runs an act cycle at once.
        sentuh(MotionEvent.ACTION_DOWN, satu(BtnPutar.class), 0);
        // BtnPutar reads this as a drag of dx since the press, so ±3000 pushes the jaw past either
        // stop.
        sentuh(MotionEvent.ACTION_MOVE, satu(BtnPutar.class), dx);
        return satu(Bundaran.class);
    }

    private String jawab(String bacaan) {
        tekan(satu(BtnClick.class));
        // The reading dialog's view is the EditText that tanyaBacaan created.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText(bacaan);
        klik(AlertDialog.BUTTON_POSITIVE);
        return pesan();
    }

    private static String pesan() {
        // Adding to "" turns a missing message into "null" instead of throwing.
        return "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    private void klik(int tombol) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(tombol).performClick();
        idle();
    }

    private void beliLewatMenu() {
        RoboMenu menu = new RoboMenu(app);
        app.onCreateOptionsMenu(menu);
        app.onOptionsItemSelected(menu.getItem(0));
    }

    private void iklan(boolean ada) {
        assertEquals(ada, !app.latar.getObjects(BtnHide.class).isEmpty());
        assertEquals(ada, app.banner.isShown());
    }

    @Test
    public void startShowsCaliperObjectButtonsQuestionAndAds() {
        for (Actor a : app.latar.getObjects(Actor.class)) assertNotNull(a.getImage());
        // Every actor must have its image loaded, and the round holds exactly ten of them.
        assertEquals(10, app.latar.getObjects(Actor.class).size());
        assertEquals(1134, satu(Bundaran.class).getX());
        iklan(true);
    }

    @Test
    public void wheelClosesJawsOnObjectAndOpensToBeamEnd() {
        // A drag 3000 to the left hits the lower clamp, so the jaws rest on the object and the
        // opening equals its size exactly.
        Bundaran slider = seretRoda(-3000);
        double ukuran = app.latar.getAnswer();
        Jarum jarum = satu(Jarum.class);
        assertEquals(ukuran, slider.getBukaan(), 1e-9);
        // Example: 12.37 mm gives a rotation of 133°, and 133 / 3.6 rounds to 37, which matches
        // the size's hundredths.
        assertEquals(Math.round(ukuran * 100) % 100, Math.round(jarum.getRotation() / 3.6) % 100);
        assertEquals(slider.getX() - 757, satu(Cakotan.class).getX());
        assertEquals(slider.getX() - 299, satu(BtnPutar.class).getX());
        assertEquals(slider.getX() + 739, satu(Belakang.class).getX());
        seretRoda(3000);
        // At the beam end the jaw stops at x 1550, which is 71.6 mm from tutup 834.
        assertEquals(71.6, slider.getBukaan(), 1e-9);
        assertEquals(1550 + 739, satu(Belakang.class).getX());
    }

    @Test
    public void dialReadingIsRightThenPlayAgainGivesNewObject() {
        double bacaan = seretRoda(-3000).getBukaan();
        // A reading taken straight from getBukaan equals the size, so it must be judged right.
        assertEquals(String.format("Right! The size is %.2f mm", app.latar.getAnswer()), jawab("" + bacaan));
        Benda lama = app.latar.getBenda();
        // Play again calls mainBaru, which builds a new Latar with a new Benda.
        klik(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(lama, app.latar.getBenda());
    }

    @Test
    public void emptyIsRefusedWrongTellsTrueSizeAndExitEnds() {
        // Empty text fails to parse, so the answer is a toast and no result dialog opens.
        jawab("");
        assertEquals("Type your reading first", ShadowToast.getTextOfLatestToast());
        double ukuran = app.latar.getAnswer();
        // 0.01 mm off is twice the 0.005 tolerance, so the reading is judged wrong.
        assertEquals(String.format("Wrong. The true size is %.2f mm", ukuran), jawab("" + (ukuran + 0.01)));
        klik(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(app.isFinishing());
    }

    @Test
    public void hideAdsLastsForTheSession() {
        // After BtnHide is pressed, neither BtnHide nor the banner may appear, in this round or
        // the next.
        tekan(satu(BtnHide.class));
        iklan(false);
        app.latar.onPlayAgain();
        iklan(false);
    }

    @Test
    public void removeAdsUnpaidIsCanceledAndUnknownItemUnavailable() {
        // With PAID false the client cancels the purchase; other_item was never passed to
        // addInnAppId and is refused.
        beliLewatMenu();
        assertEquals("User canceled purchase", ShadowToast.getTextOfLatestToast());
        app.billing.Buy("other_item");
        assertEquals("Item not available!", ShadowToast.getTextOfLatestToast());
        iklan(true);
    }

    @Test
    public void paidPurchaseIsAcknowledgedAndRestoredAtNextStart() {
        // PAID makes launchBillingFlow succeed and record the purchase in BOUGHT.
        BillingClient.PAID = true;
        beliLewatMenu();
        assertTrue(BillingClient.BOUGHT.get(0).isAcknowledged());
        assertTrue(pesan().startsWith("Thank you"));
        // With BillingClass's checks reset and a new activity, the purchase must be found again
        // through queryPurchasesAsync.
        new BillingClass(null).resetAllCheck();
        mulai();
        iklan(false);
    }

    @Test
    public void failedSetupIsToldAndAdsStay() {
        // startConnection then answers with code 3 instead of OK.
        BillingClient.SETUP = 3;
        mulai();
        assertEquals("Billing Response failed!: 3", ShadowToast.getTextOfLatestToast());
        iklan(true);
    }

    @Test
    public void productDetailsAnswerFromTheStoreList() {
        String p = MainActivity.PRODUK;
        // The title is the product id, because SkuDetails here reuses the id as its title.
        assertEquals(p, BillingClass.getTitle(p));
        assertFalse(BillingClass.isPurchased(p));
        assertEquals("", BillingClass.getTitle("other_item"));
        app.billing.printSKU();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(p + " (inapp)pembelian:false"));
        app.billing.resetAllCheck();
        // After resetAllCheck the title is unknown again and reads as "".
        assertEquals("", BillingClass.getTitle(p));
    }
}

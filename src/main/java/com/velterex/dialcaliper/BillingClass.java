/*
 * Wraps the Play Billing client so the app can load product details, track which products are
 * owned, and run purchases. setup() connects, and on success calculate() queries in-app ids and
 * then subscription ids, merging the results into the static skudetails list with a parallel
 * pembelian flag list. checkPurchased() then marks owned products, in-app first and subscriptions
 * after, and finishes with OnCheckPurchaseFinished(). Purchase results go through BillingListener
 * to handlePurchase(). Because the lists and BERUBAH are static, every instance and the static
 * getters share one catalogue, and ids must be added before setup() for them to be queried.
 */
package com.velterex.dialcaliper;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingClass {
    /**
     * Null until setup() runs; SubCheck returns quietly without it, while Buy() and
     * checkPurchased() use it directly, so they depend on setup() having run first.
     */
    private BillingClient billingClient;
    private Activity mActivity = null;
    /**
     * Shared by all instances, and holds one entry per distinct SKU in the order it was first
     * returned.
     */
    private static List<SkuDetails> skudetails = new ArrayList<>();
    /**
     * Index k holds the owned flag for skudetails index k; both lists grow only together in
     * SubCheck, so their sizes always match.
     */
    private static List<Boolean> pembelian = new ArrayList<>();
    /**
     * True while the id lists have changed or been reset; calculate() only queries while it is
     * true, and the subscription purchase check clears it.
     */
    private static boolean BERUBAH = true;
    private List<String> inappid = new ArrayList<>();
    private List<String> subappid = new ArrayList<>();

    /**
     * These empty hooks are meant to be overridden; every message and completion signal of this
     * class is reported only through them.
     */
    public void requestSnackbar(final String txt) {
    };
    public void requestDialog(final String txt) {
    };
    public void OnCheckPurchaseFinished(){

    };
    public void onSetupFinished(){}
    public void onSetupFailed(){}

    public BillingClass(Activity mAct){
        mActivity = mAct;
    }
    /**
     * Returns without connecting when no activity was given, so no billing client exists
     * afterwards.
     */
    public void setup(){
        if(mActivity==null) return;
        billingClient = BillingClient
                .newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(new BillingListener())
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // onSetupFinished() runs right after the asynchronous queries are started, so
                    // product details and flags may not be loaded yet when it is called.
                    if(BERUBAH) {
                        calculate();
                    }
                    onSetupFinished();
                } else {
                    requestSnackbar("Billing Response failed!: "+billingResult.getResponseCode());
                    onSetupFailed();
                }
            }

            // A disconnect only reports a message; nothing here reconnects.
            @Override
            public void onBillingServiceDisconnected() {
                requestSnackbar( "Checking billing service disconnection!");
            }
        });
    }

    /**
     * Each instance sends one details query from its constructor; nextTask() is called from the
     * callback on success and on failure alike, so a chain built on it always moves on.
     */
    public class SubCheck{

        public SubCheck(List<String> skuList, String type){

            if (billingClient == null) return;

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(type);
            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {

                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                    && skuDetailsList != null) {

                                // Skips a SKU already in the list; if "a" is already stored at
                                // index 0, a second "a" is dropped so its flag keeps its position.
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    boolean ada = false;
                                    for (int i = 0; i < skudetails.size(); i++) {
                                        if (skudetails.get(i).getSku().equals(skuDetails.getSku())) {
                                            ada = true;
                                            break;
                                        }
                                    }
                                    if (!ada) {
                                        skudetails.add(skuDetails);
                                        pembelian.add(false);
                                    }
                                }
                            }
                            nextTask();
                        }
                    });

        }

        public void nextTask(){
        };
    }

    /**
     * Overriding nextTask() in anonymous subclasses orders the steps: the subscription query
     * starts only after the in-app callback, and the purchase check only after that.
     */
    public void calculate(){
        if(!BERUBAH) return;
        new SubCheck(inappid, BillingClient.SkuType.INAPP){
            @Override
            public void nextTask(){
                new SubCheck(subappid, BillingClient.SkuType.SUBS){
                    @Override
                    public void nextTask(){
                        checkPurchased();
                    }
                };
            }
        };
    }
    /**
     * Replaces the lists instead of clearing them and sets BERUBAH, so the next calculate()
     * rebuilds the catalogue and every flag reads false until then.
     */
    public void resetAllCheck(){
        skudetails = new ArrayList<>();
        pembelian = new ArrayList<>();
        BERUBAH = true;
    }
    /**
     * Only SKUs already loaded into skudetails can be bought; an unknown id or one requested
     * before the query finishes shows "Item not available!".
     */
    public void Buy(String skuid){
        int index = -1;
        for(int i=0; i< skudetails.size(); i++){
            if(skuid.equals(skudetails.get(i).getSku())){
                index = i;
                break;
            }
        }
        if (index >= 0) {
            BillingFlowParams billingFlowParams = BillingFlowParams
                    .newBuilder().setSkuDetails(skudetails.get(index)).build();

            billingClient.launchBillingFlow(mActivity, billingFlowParams);
        }else requestSnackbar( "Item not available!");
    }

    private void checkPurchased(){
        checkPurchased(BillingClient.SkuType.INAPP);
    }

    /**
     * Marks every SKU of every returned purchase in pembelian, then chains from the in-app query
     * to the subscription query.
     */
    private void checkPurchased(final String type) {

        billingClient.queryPurchasesAsync(type, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    for(int j=0;j<purchase.getSkus().size();j++) {
                        for(int k=0;k<skudetails.size();k++) {
                            if (purchase.getSkus().get(j).equals(skudetails.get(k).getSku())) {
                                pembelian.set(k, true);
                            }
                        }
                    }
                }

                if(type.equals(BillingClient.SkuType.INAPP)){
                    checkPurchased(BillingClient.SkuType.SUBS);
                }else {
                    // Clearing BERUBAH here means later setup() or calculate() calls skip the
                    // queries until an id is added or resetAllCheck() runs.
                    BERUBAH = false;
                    OnCheckPurchaseFinished();
                }
            }
        });
    }
    /**
     * Only purchases in the PURCHASED state mark their SKUs as owned and get acknowledged.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            for(int j=0;j<purchase.getSkus().size();j++) {
                for(int k=0;k<skudetails.size();k++) {
                    if(purchase.getSkus().get(j).equals(skudetails.get(k).getSku())){
                        pembelian.set(k,true);
                        break;
                    }
                }
            }

            // Already acknowledged purchases are left alone; the dialog is shown from the
            // acknowledge callback whatever result code it returns.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        requestDialog("Thank you for purchased Computational Lab app. You need restart this app to hide all ads.");
                    }
                });
            }

        }
    }

    /**
     * Registered in setup(); a successful update handles each purchase in turn and every other
     * outcome only shows a message.
     */
    private class BillingListener implements PurchasesUpdatedListener {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                requestSnackbar("User canceled purchase");
            }else if (billingResult.getResponseCode() == 7){
                requestSnackbar("Item Owned");
            }
            else {
                requestSnackbar("Purchase failed!");
            }
        }
    }

    /**
     * Setting BERUBAH makes the next setup() or calculate() query again; a repeated id is harmless
     * because merged details are deduplicated.
     */
    public void addInnAppId(String appId){
        inappid.add(appId);
        BERUBAH = true;
    }
    public void addSubAppId(String appId){
        subappid.add(appId);
        BERUBAH = true;
    }

    /**
     * Returns false both for an unowned product and for one whose details have not loaded yet.
     */
    public static boolean isPurchased(String productKey){
        for(int i=0; i < skudetails.size(); i++){
            if(skudetails.get(i).getSku().equals(productKey)){
                return pembelian.get(i);
            }
        }
        return false;
    }

    /**
     * The text getters return an empty string when the key is not in the loaded details.
     */
    public static String getTitle(String productKey){
        for(int i=0; i < skudetails.size(); i++){
            if(skudetails.get(i).getSku().equals(productKey)){
                return skudetails.get(i).getTitle();
            }
        }
        return "";
    }
    public static String getDescription(String productKey){
        for(int i=0; i < skudetails.size(); i++){
            if(skudetails.get(i).getSku().equals(productKey)){
                return skudetails.get(i).getDescription();
            }
        }
        return "";
    }

    public static String getPrice(String productKey){
        for(int i=0; i < skudetails.size(); i++){
            if(skudetails.get(i).getSku().equals(productKey)){
                return skudetails.get(i).getPrice();
            }
        }
        return "";
    }
    /**
     * nilai holds pairs, with the period code at j*2 and its label at j*2+1; for a subscription
     * period of "P3M", j becomes 2 and nilai[5] gives "three months", while an unmatched period or
     * an unknown key gives "".
     */
    public static String getPeriod(String productKey) {
        String[] nilai = new String[]{
                "P1W","one week",
                "P1M","one month",
                "P3M","three months",
                "P6M","six months",
                "P1Y","one year"
        };
        int jml = nilai.length/2;
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(productKey)) {
                int pilih=-1;
                for(int j=0; j<jml; j++){
                    if(nilai[j*2].equals(skudetails.get(i).getSubscriptionPeriod())){
                        pilih=j;
                        break;
                    }
                }
                if(pilih>=0) return nilai[pilih*2+1];
            }
        }
        return "";
    }

    /**
     * Joins every details string with its owned flag into one snackbar message.
     */
    public void printSKU(){
        String s="";
        for(int i=0; i< skudetails.size();i++){
            s+=skudetails.get(i).toString();
            s+="pembelian:"+pembelian.get(i);
        }
        requestSnackbar(s);

    }

}

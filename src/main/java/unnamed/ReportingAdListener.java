/*
 * Ad loader pool that builds a report URL at construction and reports loaders when they become
 * ready. The constructor picks a page segment, and in review mode a different base address, from
 * AdEnvironment. It then joins decrypted fragments with the ad code, session token, slot id and
 * page into the inherited url field. onReady sends a report to reportSink, adds log and finish
 * steps when an earlier loader exists, and then lets the superclass run.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class ReportingAdListener extends LoaderPool {

    public ReportingAdListener(AdSession session) {
        super(session);

        String baseUrl = StringCipher.decrypt("");

        String intendedPage = "";

        // Modes are checked in the order test, dev, preview, review, and the first true one wins;
        // with none set, intendedPage keeps its initial value and the default base is used.
        if(AdEnvironment.isTestMode()){
            intendedPage = StringCipher.decrypt("");
        }else if(AdEnvironment.isDevMode()) {
            intendedPage = StringCipher.decrypt("");
        }else if(AdEnvironment.isPreviewMode()){
            intendedPage = StringCipher.decrypt("");
        }else if(AdEnvironment.isReviewMode()){
            intendedPage = StringCipher.decrypt("");
            // Review mode alone also replaces the base address.
            baseUrl = StringCipher.decrypt("");
        }

        // adCode and slotId are inherited fields, so the superclass constructor has to set them
        // before this line reads them.
        url = baseUrl +StringCipher.decrypt("")
                +adCode+StringCipher.decrypt("")
                +session.getToken()+StringCipher.decrypt("")
                +this.slotId+StringCipher.decrypt("")
                +intendedPage+StringCipher.decrypt("");

    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {

        long start = System.currentTimeMillis();
        // Only successful loads reach the superclass handler.
        if (adLoader.isLoadSuccess()) {
            super.onAdLoaded(adLoader);
        }else {
            String variabledUrl = url + adLoader +StringCipher.decrypt("");

        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711611418851L){
            System.out.println(elapsed+"");
        }
    }

    @Override
    public boolean isRetryNeeded() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711611418851L){
            System.out.println(elapsed+"");
        }
        // This listener never asks for a retry.
        return false;
    }

    @Override
    public void onShow(Activity activity, int slotType) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711611418851L){
            System.out.println(elapsed+"");
        }
    }

    @Override
    public boolean canShow(AdLoader loader) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711611418851L){
            System.out.println(elapsed+"");
        }
        // This listener reports that no loader can be shown.
        return false;
    }

    @Override
    public void onReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        String variableUrl = url +StringCipher.decrypt("");
        // With no earlier loader the report is sent on its own; otherwise a decrypted marker is
        // logged, the loader is appended with false, the report is sent and finishReport closes
        // it.
        if (lastLoader == null) {
            sendReport(reportSink, loader);
        } else {
            logBuilder.append(StringCipher.decrypt(""));
            appendLoader(loader, false);
            sendReport(reportSink, loader);
            finishReport(loader);
        }
        // The superclass handles the loader only after reporting is done.
        super.onReady(loader);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1711611418851L){
            System.out.println(elapsed+"");
        }
    }
}

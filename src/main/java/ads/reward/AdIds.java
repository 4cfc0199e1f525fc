/*
 * Holds an ad id and an app id, fixed at construction; ExitAdRunnable joins them as appId_adId.
 */
package ads.reward;

class AdIds {

    private final String adId;
    private final String appId;

    AdIds(String adId, String appId) {
        this.adId = adId;
        this.appId = appId;
    }

    String getAdId() {
        return adId;
    }

    String getAppId() {
        return appId;
    }
}

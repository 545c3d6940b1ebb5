package app.ads.nativead;

public class AdStrings {
    public String callToAction;
    public String packageName;
    public String advertiser;

    /**
     * Only callToAction, body (kept as packageName) and advertiser are kept. The headline and
     * appIcon arguments are not stored.
     */
    public AdStrings(String headline, String callToAction, String body, String advertiser, String appIcon) {
        this.advertiser = advertiser;
        this.packageName = body;
        this.callToAction = callToAction;
    }
}

package app.ads.nativead;

public class AdStrings {
    public String callToAction;
    public String body;
    public String advertiser;

    /**
     * Only callToAction, body and advertiser are kept. The headline and appIcon arguments are not
     * stored.
     */
    public AdStrings(String headline, String callToAction, String body, String advertiser, String appIcon) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
    }
}

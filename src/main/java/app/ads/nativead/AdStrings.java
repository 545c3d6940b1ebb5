package app.ads.nativead;

public class AdStrings {
    public String iconUrl;
    public String packageName;
    public String name;

    /**
     * Only iconUrl, packageName and name are kept. The headline and appIcon arguments are not
     * stored.
     */
    public AdStrings(String headline, String iconUrl, String packageName, String name, String appIcon) {
        this.name = name;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
    }
}

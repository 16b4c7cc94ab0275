/*
 * Holds a set of server-provided configuration values as mutable fields, each written by its own
 * setter and read by a getter. A block of alias getters at the end returns those same fields under
 * the names the screens read them by. Every alias only forwards a read, so a value must be stored
 * through the original setter, for example setLevel, before the alias, here getAdNetworkType, can
 * report it. String fields start empty and int fields start at zero, so an instance that was never
 * filled reads as blank rather than null.
 */
package app.model;

public final class AppInfo {

    /**
     * Each String field starts as "", so its getter returns "" rather than null until a setter
     * stores another value, null included.
     */
    private String tag = "";
    private String title = "";
    private String summary = "";
    private String heading = "";
    private String footer = "";
    private String caption = "";
    private String note = "";
    private String subtitle = "";
    private String subheading = "";
    private String token = "";
    private String about = "";
    private String secret = "";
    /**
     * Int fields are 0 until their setters run.
     */
    private int priority;
    private int minSdk;

    private String badge = "";

    private String flag = "";

    private int status;

    private String label = "";

    public final void setBadge(String value) {
        this.badge = value;
    }
    public final void setFlag(String value) {
        this.flag = value;
    }
    public final void setStatus(int status) {
        this.status = status;
    }
    public final void setChoice(String value) {
        // Writes choice, which is declared further down and read through getChoice and
        // getCatalogUrl.
        this.choice = value;
    }
    public final void setSummary(String value) {
        this.summary = value;
    }

    public final void setExtra(String value) {
        this.extra = value;
    }
    public final void setDetail(String value) {
        this.detail = value;
    }

    public final void setToken(String value) {
        this.token = value;
    }

    public final void setSecret(String value) {
        this.secret = value;
    }
    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setOption(String value) {
        this.option = value;
    }

    public final void setHeading(String value) {
        this.heading = value;
    }
    public final void setLimit(String value) {
        // Writes limit, which is read back only through getHint and getRewardedAdId; there is no
        // getLimit.
        this.limit = value;
    }

    public final void setNote(String value) {
        this.note = value;
    }
    public final void setSubheading(String value) {
        this.subheading = value;
    }
    public final void setSubtitle(String value) {
        this.subtitle = value;
    }
    public final void setCaption(String value) {
        this.caption = value;
    }
    public final void setReference(String value) {
        this.reference = value;
    }
    public final void setFooter(String value) {
        this.footer = value;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }
    public final void setTitle(String value) {
        this.title = value;
    }

    public final void setTag(String value) {
        this.tag = value;
    }
    public final void setValue(String value) {
        this.value = value;
    }

    public final void setMinSdk(int minSdk) {
        this.minSdk = minSdk;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * url of the apk
     */
    private  String apkUrl = "";

    /**
     * Both default to 0; versionCode has no alias getter below, so getVersionCode is its only
     * reader.
     */
    private int sortOrder,versionCode;


    public final void setAbout(String acercade) {
        this.about = acercade;
    }

    public final void setPrivacyNotice(String avisoprivacidad) {
        this.privacyNotice = avisoprivacidad;
    }

    /**
     * Stored as given, without any check on the text; getApkUrl and getDownloadUrl return it.
     */
    public final void setApkUrl(String urlapk) {
        this.apkUrl = urlapk;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }



    public final String getAbout() {
        return this.about;
    }
    public final String getTitle() {
        return this.title;
    }

    public final String getReference(){
        return this.reference;
    }
    public final String getValue() {
        return this.value;
    }

    public final String getPrivacyNotice() {
        return this.privacyNotice;
    }
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getMinSdk() {
        return this.minSdk;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getExtra() {
        return this.extra;
    }
    public final int getPriority() {
        return this.priority;
    }

    public final String getSubheading() {
        return this.subheading;
    }

    public final String getApkUrl() {
        return this.apkUrl;
    }


    public final String getNote() {
        return this.note;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getFlag() {
        return this.flag;
    }


    public final String getLabel() {
        return this.label;
    }

    public final String getHint() {
        return this.limit;
    }
    public final String getOption() {
        return this.option;
    }


    public final String getChoice() {
        return this.choice;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getSecret() {
        return this.secret;
    }

    /**
     * Although these fields are declared after the methods, their "" initializers still run when
     * an AppInfo is constructed, before any setter can be called.
     */
    private String limit = "";

    private String extra = "";

    private  String choice = "";

    private String reference = "";

    private String option = "";

    private String detail = "";

    private String value = "";

    private String privacyNotice = "";

    private int level;

    // The server config's values under the names Splash reads them by
    public final int getAdNetworkType() { return getLevel(); }
    public final int getShowAdPrincipal() { return getStatus(); }
    public final int getShowAdSecondary() { return getSortOrder(); }
    /**
     * Reads summary directly, because summary is the only stored field without its own getter.
     */
    public final String getAdContent() { return summary; }
    public final String getAdLink() { return getBadge(); }
    public final String getPanelUrl() { return getValue(); }
    public final String getPanelUser() { return getLabel(); }
    public final String getPanelPassword() { return getSecret(); }
    /**
     * Returns the int priority field, so the port is 0 until setPriority is called.
     */
    public final int getPanelPort() { return getPriority(); }
    public final String getSupportUrl() { return getDetail(); }
    public final String getSupportText() { return getAbout(); }
    public final String getShareUrl() { return getExtra(); }
    public final String getShareText() { return getCaption(); }
    public final String getWebUrl() { return getOption(); }
    public final String getNoticeUrl() { return getReference(); }
    public final String getNoticeTitle() { return getHeading(); }
    public final String getNoticeText() { return getPrivacyNotice(); }
    public final String getCatalogUrl() { return getChoice(); }
    public final String getAppTitle() { return getTitle(); }
    public final String getCatalogKey() { return getToken(); }
    public final String getBannerAdId() { return getTag(); }
    public final String getInterstitialAdId() { return getSubtitle(); }
    public final String getLoadingMessage() { return getNote(); }
    public final String getAppOpenAdId() { return getFooter(); }
    public final String getNativeAdId() { return getSubheading(); }
    /**
     * Goes through getHint, which returns the limit field written by setLimit.
     */
    public final String getRewardedAdId() { return getHint(); }
    public final String getAdAppId() { return getFlag(); }
    /**
     * setApkUrl stores this value under another name.
     */
    public final String getDownloadUrl() { return getApkUrl(); }
}

/*
 * Stores settings as mutable fields with plain getters and setters, plus a block of alias methods
 * that write and read the same fields under other names. No field has an initializer, so Strings
 * read as null, ints as 0 and booleans as false until they are set. Several aliases share one
 * field, so the latest write through any of them is what every matching getter returns.
 */
package app.model;

/**
 * This class contains the general parameters of the application.
 */
public final class AppSettings {


    /**
     * set the logo
     * @param logo
     * logo to set
     */
    public final void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * set the title
     * @param title
     * title to set
     */
    public final void setTitle( String title) {
        this.title = title;
    }

    /**
     * set the column count
     * @param columns
     * Number of columns
     */
    public final void setColumns( int columns) {
        this.columns = columns;
    }

    /**
     * set the referrer
     * @param refer
     * referrer to set
     */
    public final void setReferrer(String refer) {
        this.referrer = refer;
    }

    /**
     * set the language
     * @param language
     *  language id
     */
    public final void setLanguage( String language) {
        this.language = language;
    }

    /**
     * retries
     * @return {@code int} retries
     */
    public final int getRetries() {
        return this.retries;
    }

    /**
     * set retries
     * @param retries
     * retries to set
     */
    public final void setRetries( int retries) {
        this.retries = retries;
    }

    /**
     * set the color
     * @param color
     *  color to set
     */
    public final void setColor( String color) {
        this.color = color;
    }

    public final void setPageUrl(String urlPage) {
        this.pageUrl = urlPage;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getTheme() {
        return this.theme;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final String getGuideId() {
        return this.guideId;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final String getReferrer() {
        return this.referrer;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setPassword(String contrasena) {
        this.password = contrasena;
    }

    public final void setExtension(String extencion) {
        this.extension = extencion;
    }

    public final void setTheme(String theme) {
        this.theme = theme;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setGuideId(String guiaid) {
        this.guideId = guiaid;
    }

    /**
     * No initializers: each field holds the Java default until a setter or an alias writes it.
     */
    private int width;
    private String version;
    private String password;
    private String extension;
    private String theme;
    private boolean visible;
    private  String guideId;
    private   String logo;
    private String title;
    private   int columns;
    private String referrer;
    private String language;
    private int retries;
    private String color;
    private String pageUrl;
    private boolean enabled;
    private int height;

    // The same fields under the names the server's keys and the screens use
    public final void setName(String name) { setTitle(name); }
    public final String getTitulo() { return getTitle(); }
    public final void setChannelId(int id) { setWidth(id); }
    public final int getChannelId() { return getWidth(); }
    public final int getCodCanal() { return getWidth(); }
    /**
     * setSinopsis and setDescription both write language, so the call made last decides what
     * getLanguage, getDescription and getDescripcion return.
     */
    public final void setSinopsis(String sinopsis) { setLanguage(sinopsis); }
    public final void setDescription(String description) { setLanguage(description); }
    public final String getDescription() { return getLanguage(); }
    public final String getDescripcion() { return getLanguage(); }
    /**
     * setCmd, setUrl and setVersion share the version field, which getUrlCanal reads back.
     */
    public final void setCmd(String cmd) { setVersion(cmd); }
    public final void setUrl(String url) { setVersion(url); }
    public final String getUrlCanal() { return getVersion(); }
    /**
     * setUreproductor and setPlayer both overwrite color.
     */
    public final void setUreproductor(String player) { setColor(player); }
    public final void setPlayer(String player) { setColor(player); }
    public final String getUreproductor() { return getColor(); }
    /**
     * setCategoriaLiveId and setCategoryId both store into height.
     */
    public final void setCategoriaLiveId(int id) { setHeight(id); }
    public final void setCategoryId(int id) { setHeight(id); }
    public final int getCategoriaLiveId() { return getHeight(); }
    /**
     * Stores into enabled, which is read back only through isEnabled.
     */
    public final void setBloqueada(boolean blocked) { setEnabled(blocked); }
    /**
     * setTipo, setType and setRetries share retries, and getTipo, getType and getRetries all read
     * that one value.
     */
    public final void setTipo(int type) { setRetries(type); }
    public final void setType(int type) { setRetries(type); }
    public final int getTipo() { return getRetries(); }
    public final int getType() { return getRetries(); }
    /**
     * Writes visible, which is read through isVisible.
     */
    public final void setFavorito(boolean favourite) { setVisible(favourite); }
    /**
     * Writes columns, which getNumero and getColumns read.
     */
    public final void setNumber(int number) { setColumns(number); }
    public final int getNumero() { return getColumns(); }
    public final void setRefer(String refer) { setReferrer(refer); }
    public final String getRefer() { return getReferrer(); }
    public final void setExtencion(String extension) { setExtension(extension); }
    public final String getExtencion() { return getExtension(); }
    /**
     * setCmdPage, setUrlPage and setPageUrl all write pageUrl, so the last call wins.
     */
    public final void setCmdPage(String url) { setPageUrl(url); }
    public final void setUrlPage(String url) { setPageUrl(url); }
    public final String getUrlPage() { return getPageUrl(); }
    public final void setContrasena(String password) { setPassword(password); }
    public final String getContrasena() { return getPassword(); }
    public final void setGuiaId(String id) { setGuideId(id); }
    public final String getGuiaId() { return getGuideId(); }
    /**
     * Writes theme, which getExtras and getTheme both return.
     */
    public final void setExtras(String extras) { setTheme(extras); }
    public final String getExtras() { return getTheme(); }
}

/*
 * Carries one file's metadata and display settings as plain mutable fields, shared by a loader and
 * the cleaners. The cleaners shown read the string fields and the custom property map, and they
 * fill `creationTime` and `modificationTime` from the input's attributes when a date text is null
 * or empty. The flag and page fields start at 0 and -1, and `hasError` is the only member that
 * derives a value.
 */
package options;

import java.nio.file.attribute.FileTime;
import java.util.Map;

/**
 * Metadatos de un fichero: los leidos por un cargador y los que escribe un limpiador.
 * Un valor null no se toca; "xvfAppend"/"xvfPrepend" delante del valor lo anade al existente.
 */
public class CleanOptions {

    private String title;
    private String subject;
    private String author;
    private String keywords;
    private String producer;
    private String creator;
    /**
     * In the cleaners shown, an empty date text removes the date, and any other text goes through
     * `DateConverter.parseDate`.
     */
    private String creationDate;
    private String modificationDate;
    /**
     * The cleaners set these from fileIn's attributes when the matching date text is null or
     * empty, before this object is passed to `DateConverter.restoreDates`.
     */
    private FileTime creationTime;
    private FileTime modificationTime;
    /**
     * In the cleaners shown, null keeps the existing custom properties, an empty map removes them
     * all, and any other map replaces them all.
     */
    private Map<String, String> customProperties;
    private int hideToolbarFlag;
    private int hideMenubarFlag;
    private int hideWindowUIFlag;
    private int centerWindowFlag;
    private int displayDocTitleFlag;
    /**
     * Unlike the flag fields, which start at 0, these two start at -1 until a setter changes them.
     */
    private int pageMode = -1;
    private int pageLayout = -1;
    private String error;
    private String format;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public String getProducer() { return producer; }
    public void setProducer(String producer) { this.producer = producer; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getCreationDate() { return creationDate; }
    public void setCreationDate(String creationDate) { this.creationDate = creationDate; }
    public String getModificationDate() { return modificationDate; }
    public void setModificationDate(String modificationDate) { this.modificationDate = modificationDate; }
    public FileTime getCreationTime() { return creationTime; }
    public void setCreationTime(FileTime creationTime) { this.creationTime = creationTime; }
    public FileTime getModificationTime() { return modificationTime; }
    public void setModificationTime(FileTime modificationTime) { this.modificationTime = modificationTime; }
    public Map<String, String> getCustomProperties() { return customProperties; }
    public void setCustomProperties(Map<String, String> customProperties) { this.customProperties = customProperties; }
    public int getHideToolbarFlag() { return hideToolbarFlag; }
    public void setHideToolbarFlag(int flag) { hideToolbarFlag = flag; }
    public int getHideMenubarFlag() { return hideMenubarFlag; }
    public void setHideMenubarFlag(int flag) { hideMenubarFlag = flag; }
    public int getHideWindowUIFlag() { return hideWindowUIFlag; }
    public void setHideWindowUIFlag(int flag) { hideWindowUIFlag = flag; }
    public int getCenterWindowFlag() { return centerWindowFlag; }
    public void setCenterWindowFlag(int flag) { centerWindowFlag = flag; }
    public int getDisplayDocTitleFlag() { return displayDocTitleFlag; }
    public void setDisplayDocTitleFlag(int flag) { displayDocTitleFlag = flag; }
    public int getPageMode() { return pageMode; }
    public void setPageMode(int level) { pageMode = level; }
    public int getPageLayout() { return pageLayout; }
    public void setPageLayout(int level) { pageLayout = level; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
    /**
     * An empty error text counts as no error, the same as null.
     */
    public boolean hasError() { return error != null && !error.isEmpty(); }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
}

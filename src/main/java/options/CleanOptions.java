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
    private String creationDate;
    private String modificationDate;
    private FileTime creationTime;
    private FileTime modificationTime;
    private Map<String, String> customProperties;
    private int permissionBit12Flag;
    private int permissionBit13Flag;
    private int permissionBit14Flag;
    private int permissionBit16Flag;
    private int permissionBit17Flag;
    private int highPermissionLevel = -1;
    private int lowPermissionLevel = -1;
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
    public int getPermissionBit12Flag() { return permissionBit12Flag; }
    public void setPermissionBit12Flag(int flag) { permissionBit12Flag = flag; }
    public int getPermissionBit13Flag() { return permissionBit13Flag; }
    public void setPermissionBit13Flag(int flag) { permissionBit13Flag = flag; }
    public int getPermissionBit14Flag() { return permissionBit14Flag; }
    public void setPermissionBit14Flag(int flag) { permissionBit14Flag = flag; }
    public int getPermissionBit16Flag() { return permissionBit16Flag; }
    public void setPermissionBit16Flag(int flag) { permissionBit16Flag = flag; }
    public int getPermissionBit17Flag() { return permissionBit17Flag; }
    public void setPermissionBit17Flag(int flag) { permissionBit17Flag = flag; }
    public int getHighPermissionLevel() { return highPermissionLevel; }
    public void setHighPermissionLevel(int level) { highPermissionLevel = level; }
    public int getLowPermissionLevel() { return lowPermissionLevel; }
    public void setLowPermissionLevel(int level) { lowPermissionLevel = level; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
    public boolean hasError() { return error != null && !error.isEmpty(); }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
}

/*
 * Reads a media file's metadata through ExifTool and turns it into a CleanOptions. Missing, empty
 * or unreadable files get an error key and are never passed to ExifTool. For other files, the
 * ExifTool instance on MetaCleanMain.appInstance is created if there is none yet, so later loads
 * reuse it. The first tag that matches each standard field fills that field, and the whole tag map
 * becomes the custom properties.
 */
package loader;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import options.CleanOptions;
import view.MetaCleanMain;

public final class MediaLoader {

    private MediaLoader() {
    }

    /** The tags exiftool reads in the file: all of them ("Group:Name" -> value) as custom properties. */
    public static CleanOptions load(String path, String extension) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        if (!file.exists()) {
            options.setError("ficheroNoExiste");
        } else if (file.length() == 0) {
            options.setError("ficheroVacio");
        } else if (!file.canRead()) {
            options.setError("PermisosLectura");
        } else {
            // The ExifTool instance is created once and kept on the shared application instance,
            // so later calls reuse it instead of starting a new one.
            if (MetaCleanMain.appInstance.exifTool == null) {
                MetaCleanMain.appInstance.exifTool = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN);
            }
            LinkedHashMap<String, String> tags = MetaCleanMain.appInstance.exifTool.readTags(file);
            // A corrupt file is flagged, but the loop still runs, so any tags that were read are
            // kept alongside the error.
            if (tags.containsKey("ExifTool:Error")) {
                options.setError("ficheroCorrupto");
            }
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                // Drops the group prefix, e.g. "XMP:Title" becomes "Title". A key with no colon
                // gives indexOf -1, so the whole key is kept.
                String name = tag.getKey().substring(tag.getKey().indexOf(':') + 1);
                // The null checks make the first matching tag in map order win; a later
                // "PDF:Title" cannot overwrite an earlier "XMP:Title".
                if (name.equals("Title") && options.getTitle() == null) {
                    options.setTitle(tag.getValue());
                } else if ((name.equals("Author") || name.equals("Artist") || name.equals("Creator")) && options.getAuthor() == null) {
                    options.setAuthor(tag.getValue());
                } else if (name.equals("Subject") && options.getSubject() == null) {
                    options.setSubject(tag.getValue());
                } else if (name.equals("Keywords") && options.getKeywords() == null) {
                    options.setKeywords(tag.getValue());
                } else if ((name.equals("Software") || name.equals("Producer")) && options.getProducer() == null) {
                    options.setProducer(tag.getValue());
                } else if (name.equals("CreatorTool") && options.getCreator() == null) {
                    options.setCreator(tag.getValue());
                } else if (name.equals("CreateDate") && options.getCreationDate() == null) {
                    options.setCreationDate(date(tag.getValue()));
                } else if (name.equals("ModifyDate") && options.getModificationDate() == null) {
                    options.setModificationDate(date(tag.getValue()));
                }
            }
            // Every tag is stored here, including those already copied into the standard fields
            // above.
            options.setCustomProperties(tags);
        }
        return options;
    }

    /** exiftool's "yyyy:MM:dd HH:mm:ss..." as "yyyy-MM-dd HH:mm:ss". */
    private static String date(String exif) {
        // For example, "2024:05:01 10:20:30+02:00" becomes "2024-05-01 10:20:30", dropping the
        // zone. A value shorter than 19 characters is returned unchanged.
        return exif.length() < 19 ? exif : exif.substring(0, 10).replace(':', '-') + exif.substring(10, 19);
    }
}

package exiftool;

/** Stand-in: how the exiftool runner keeps its process (ExifTool). */
public enum Feature {
    STAY_OPEN
}

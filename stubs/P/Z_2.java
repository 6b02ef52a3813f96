package P;

/** Stand-in: how the exiftool runner keeps its process (F_2). */
public enum Z_2 {
    STAY_OPEN
}

package metadata.cleaner;

import options.CleanOptions;

public class OdfMetaCleaner {
    public static final String cleanOdf(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        return "error"; // TODO
    }
}

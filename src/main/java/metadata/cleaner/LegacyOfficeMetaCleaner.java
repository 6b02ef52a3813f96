package metadata.cleaner;

import options.CleanOptions;

public class LegacyOfficeMetaCleaner {
    public static final String cleanLegacyOffice(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        return "error"; // TODO
    }
}

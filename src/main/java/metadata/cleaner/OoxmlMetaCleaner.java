package metadata.cleaner;

import options.CleanOptions;

public class OoxmlMetaCleaner {
    public static final String cleanOoxml(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        return "error"; // TODO
    }
}

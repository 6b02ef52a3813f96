package metadata.cleaner;

public class Mp3MetaCleaner {
    public static final String clean(String fileIn, String fileOut, boolean sobreEscritura) {
        return "error"; // TODO
    }
}

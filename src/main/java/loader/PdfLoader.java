package loader;

import options.CleanOptions;

public final class PdfLoader {

    private PdfLoader() {
    }

    public static CleanOptions load(String path) {
        return new CleanOptions(); // TODO
    }
}

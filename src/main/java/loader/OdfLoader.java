package loader;

import options.CleanOptions;

public final class OdfLoader {

    private OdfLoader() {
    }

    public static CleanOptions load(String path) {
        return new CleanOptions(); // TODO
    }
}

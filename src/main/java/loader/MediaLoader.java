package loader;

import options.CleanOptions;

public final class MediaLoader {

    private MediaLoader() {
    }

    public static CleanOptions load(String path, String extension) {
        return new CleanOptions(); // TODO
    }
}

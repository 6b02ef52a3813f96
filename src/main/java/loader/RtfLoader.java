package loader;

import options.CleanOptions;

public final class RtfLoader {

    private RtfLoader() {
    }

    public static CleanOptions load(String path) {
        return new CleanOptions(); // TODO
    }
}

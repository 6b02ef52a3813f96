package loader;

import options.CleanOptions;

public final class Office97Loader {

    private Office97Loader() {
    }

    public static CleanOptions load(String path) {
        return new CleanOptions(); // TODO
    }
}

package loader;

import options.CleanOptions;

public final class Office2007Loader {

    private Office2007Loader() {
    }

    public static CleanOptions Office2007(String path) {
        return new CleanOptions(); // TODO
    }
}

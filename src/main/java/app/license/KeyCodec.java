package app.license;

final class KeyCodec {

    private KeyCodec() {
    }

    static String encode(String text) {
        return null; // TODO
    }

    static String decode(String code) {
        return null; // TODO
    }
}

package app.license;

class KeyCipher {

    private final String key;

    KeyCipher(String key) {
        this.key = key;
    }

    final String decrypt(String text) {
        return null; // TODO
    }
}

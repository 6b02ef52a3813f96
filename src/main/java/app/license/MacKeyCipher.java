package app.license;

class MacKeyCipher {

    private final String key;

    MacKeyCipher(String key) {
        this.key = key;
    }

    final String decrypt(String text) {
        return null; // TODO
    }
}

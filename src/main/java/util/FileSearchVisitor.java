package util;

import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

import javax.swing.DefaultListModel;

public class FileSearchVisitor extends SimpleFileVisitor<Path> {

    public FileSearchVisitor(String pattern, String label, String mode) {
        // TODO
    }

    public DefaultListModel getResults() {
        return new DefaultListModel(); // TODO
    }
}

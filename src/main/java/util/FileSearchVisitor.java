package util;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;

/**
 * Collects the files whose name (mode "find") or whole path (any other mode) matches the pattern,
 * counting the files scanned.
 */
public class FileSearchVisitor extends SimpleFileVisitor<Path> {

    private final Pattern pattern;
    private final String label;
    private final String mode;
    private final DefaultListModel<String> results = new DefaultListModel<>();
    private volatile int scanned;

    public FileSearchVisitor(String pattern, String label, String mode) {
        this.pattern = Pattern.compile(pattern);
        this.label = label;
        this.mode = mode;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        if (Thread.currentThread().isInterrupted())
            return FileVisitResult.TERMINATE;
        scanned++;
        String name = mode.equals("find") ? file.getFileName().toString() : file.toString();
        if (attrs.isRegularFile() && pattern.matcher(name).matches())
            results.addElement(file.toAbsolutePath().toString());
        return FileVisitResult.CONTINUE;
    }

    public DefaultListModel getResults() {
        return results;
    }

    /** The label's text with the count of the files scanned so far. */
    public String getLabel() {
        return label + " " + scanned;
    }
}

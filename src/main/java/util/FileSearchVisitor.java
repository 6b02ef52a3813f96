package util;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;

/**
 * Collects the files whose name matches the pattern, counting the files scanned.
 * The mode names the kind of search: "find" (by name) is the only one.
 */
public class FileSearchVisitor extends SimpleFileVisitor<Path> {

    private final Pattern pattern;
    private final String label;
    private final DefaultListModel<String> results = new DefaultListModel<>();
    private volatile int scanned;

    public FileSearchVisitor(String pattern, String label, String mode) {
        this.pattern = Pattern.compile(pattern);
        this.label = label;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        if (Thread.currentThread().isInterrupted())
            return FileVisitResult.TERMINATE;
        scanned++;
        if (attrs.isRegularFile() && pattern.matcher(file.getFileName().toString()).matches())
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

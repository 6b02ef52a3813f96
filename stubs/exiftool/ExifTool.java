package exiftool;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;

/**
 * Stand-in for the ExifTool runner library: runs the real exiftool program (one process a call,
 * its arguments given on stdin with -@ - so that any text passes as UTF-8) and returns its own output.
 */
public class ExifTool {

    public ExifTool(Feature mode) {
    }

    /** Writes the tags (key "-Tag", value the text; "" clears) to outDir when not empty, else over the original. */
    public String writeTags(File file, Map args, String outDir) {
        List<String> cmd = new ArrayList<>(List.of("-m")); // minor warnings (as "PDF edits are reversible") are no failure
        if (outDir == null || outDir.isEmpty()) {
            cmd.add("-overwrite_original");
        } else {
            cmd.add("-o");
            cmd.add(outDir + File.separator);
        }
        for (Object key : args.keySet()) {
            cmd.add(key + "=" + args.get(key));
        }
        cmd.add(file.getAbsolutePath());
        return exec(cmd);
    }

    /** Runs exiftool with arg on the file; backup false: no "_original" copy is kept. */
    public String runExifTool(File file, String arg, boolean backup) {
        List<String> cmd = new ArrayList<>();
        if (!backup) {
            cmd.add("-overwrite_original");
        }
        cmd.add(arg);
        cmd.add(file.getAbsolutePath());
        return exec(cmd);
    }

    /** The paths of the files under dir whose metadata matches filter: "Tag=text" (that tag) or text (any tag). */
    public DefaultListModel search(File dir, String filter, Boolean recursive) {
        List<String> cmd = new ArrayList<>(List.of("-q", "-q", "-m", "-p", "$Directory/$FileName", "-if"));
        int eq = filter.indexOf('=');
        if (eq > 0) {
            cmd.add("$" + filter.substring(0, eq).trim() + " =~ /" + quote(filter.substring(eq + 1)) + "/i");
        } else {
            cmd.add("grep { !ref and /" + quote(filter) + "/i } values %{$self->{VALUE}}");
        }
        if (recursive) {
            cmd.add("-r");
        }
        cmd.add(dir.getAbsolutePath());
        DefaultListModel files = new DefaultListModel();
        for (String line : exec(cmd).split("\n")) {
            if (new File(line).isFile()) {
                files.addElement(line);
            }
        }
        return files;
    }

    /** Every tag exiftool reads in the file: "Group:Name" -> value (key "ExifTool:Error" when it cannot read it). */
    public LinkedHashMap<String, String> readTags(File file) {
        LinkedHashMap<String, String> tags = new LinkedHashMap<>();
        for (String line : exec(List.of("-a", "-G1", "-args", "-e", "--System:all", "--ExifTool:ExifToolVersion", file.getAbsolutePath())).split("\n")) {
            int eq = line.indexOf('=');
            if (line.startsWith("-") && eq > 0) {
                tags.put(line.substring(1, eq), line.substring(eq + 1));
            }
        }
        return tags;
    }

    /** A Perl regular expression matching the text itself: its UTF-8 bytes, all but letters and digits as \x{..}. */
    private static String quote(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.trim().getBytes(StandardCharsets.UTF_8)) {
            sb.append(Character.isLetterOrDigit(b) ? String.valueOf((char) b) : String.format("\\x{%02x}", b & 0xff));
        }
        return sb.toString();
    }

    private static String exec(List<String> args) {
        try {
            Process p = new ProcessBuilder("exiftool", "-@", "-").redirectErrorStream(true).start();
            try (OutputStream in = p.getOutputStream()) {
                in.write((String.join("\n", args) + "\n").getBytes(StandardCharsets.UTF_8));
            }
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            p.waitFor();
            return out;
        } catch (IOException | InterruptedException ex) {
            return "Error: " + ex.getMessage();
        }
    }
}

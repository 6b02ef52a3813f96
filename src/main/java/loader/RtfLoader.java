/*
 * Reads the metadata of an RTF file by scanning its text with regular expressions rather than a
 * full RTF parser. The info group and the user-properties group are cut out by brace matching and
 * joined together. Each brace group inside them is matched as a control word with a value, and the
 * value is decoded from RTF escapes. Dates are rebuilt from their numeric parts. User properties
 * are paired as each propname followed by its staticval. Any exception, including an unclosed
 * group, gives ficheroCorrupto.
 */
package loader;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import options.CleanOptions;

public final class RtfLoader {

    /**
     * Captures the group's control word and the rest of its text, allowing an optional \* and a
     * numeric parameter. For example, "\title My doc" gives "title" and "My doc".
     */
    private static final Pattern GROUP = Pattern.compile("^(?:\\\\\\*)?\\\\([a-z]+)-?\\d* ?([\\s\\S]*)");
    private static final Pattern DATE_PART = Pattern.compile("\\\\(yr|mo|dy|hr|min|sec)(\\d+)");
    private static final Pattern ESCAPE = Pattern.compile("\\\\'([0-9a-fA-F]{2})|\\\\u(-?\\d+) ?(?:\\?|\\\\'[0-9a-fA-F]{2})?|\\\\([\\\\{}])|\\\\[a-z]+-?\\d* ?");

    private RtfLoader() {
    }

    /**
     * The metadata of the {\info ...} group of an RTF file ({\operator} as creator, the user properties as custom
     * properties), or its error key in {@link CleanOptions#getError()}.
     */
    public static CleanOptions load(String path) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        if (!file.exists()) {
            options.setError("ficheroNoExiste");
        } else if (file.length() == 0) {
            options.setError("ficheroVacio");
        } else if (!file.canRead()) {
            options.setError("PermisosLectura");
        } else {
            try {
                // ISO-8859-1 maps each byte to exactly one character, so any file decodes and the
                // brace and backslash positions stay intact.
                String rtf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!rtf.startsWith("{\\rtf")) {
                    options.setError("formatoFicheroIncorrecto");
                    return options;
                }
                Map<String, String> custom = new HashMap<>();
                // Set before parsing, so a file without user properties still has an empty map
                // rather than null.
                options.setCustomProperties(custom);
                int start = rtf.indexOf("{\\info");
                int userProps = rtf.indexOf("{\\*\\userprops");
                // The outer braces are left out, so the loop below sees only the inner groups. The
                // two groups are joined so that one loop handles both.
                String info = (start < 0 ? "" : rtf.substring(start + 1, groupEnd(rtf, start)))
                        + (userProps < 0 ? "" : rtf.substring(userProps + 1, groupEnd(rtf, userProps)));
                String propertyName = null;
                // Visits every opening brace, nested ones included; a group whose text does not
                // match GROUP is skipped.
                for (int pos = info.indexOf('{'); pos >= 0; pos = info.indexOf('{', pos + 1)) {
                    Matcher m = GROUP.matcher(info.substring(pos + 1, groupEnd(info, pos)));
                    if (!m.find()) {
                        continue;
                    }
                    // Only the trimmed value is decoded; the date cases below use the raw text
                    // because decode would drop the \yr and similar words.
                    String value = decode(m.group(2).trim());
                    switch (m.group(1)) {
                        case "title": options.setTitle(value); break;
                        case "subject": options.setSubject(value); break;
                        case "author": options.setAuthor(value); break;
                        case "keywords": options.setKeywords(value); break;
                        case "operator": options.setCreator(value); break;
                        case "creatim": options.setCreationDate(toText(m.group(2))); break;
                        case "revtim": options.setModificationDate(toText(m.group(2))); break;
                        case "propname": propertyName = value; break;
                        // Pairs the value with the most recent propname. A staticval with no
                        // propname before it is stored under a null key.
                        case "staticval": custom.put(propertyName, value); break;
                        default: break;
                    }
                }
            } catch (Exception ex) {
                options.setError("ficheroCorrupto");
            }
        }
        return options;
    }

    /** The position of the brace that closes the group opened at start. */
    private static int groupEnd(String text, int start) {
        // A backslash skips the next character, so escaped \{ and \} do not change the depth.
        int depth = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i;
            }
        }
        // Reached when the text ends before the group closes. load catches this and reports
        // ficheroCorrupto.
        throw new IllegalStateException("unclosed group");
    }

    /** The text of an RTF value: \'hh (Windows-1252), \\uN (without its ? or \'hh fallback) and escaped characters decoded, other control words dropped. */
    private static String decode(String value) {
        Matcher m = ESCAPE.matcher(value);
        StringBuilder text = new StringBuilder();
        while (m.find()) {
            String c = "";
            if (m.group(1) != null) {
                // A hex escape is read as one Windows-1252 byte.
                c = new String(new byte[] {(byte) Integer.parseInt(m.group(1), 16)}, Charset.forName("windows-1252"));
            } else if (m.group(2) != null) {
                c = String.valueOf((char) Integer.parseInt(m.group(2)));
            } else if (m.group(3) != null) {
                c = m.group(3);
            }
            // quoteReplacement stops a '$' or '\' in the decoded text from being read as a group
            // reference.
            m.appendReplacement(text, Matcher.quoteReplacement(c));
        }
        m.appendTail(text);
        return text.toString();
    }

    /** An RTF date group (\yr\mo\dy\hr\min\sec) as the fields show it. */
    private static String toText(String group) {
        Map<String, Integer> parts = new HashMap<>();
        Matcher m = DATE_PART.matcher(group);
        while (m.find()) {
            parts.put(m.group(1), Integer.valueOf(m.group(2)));
        }
        // Missing parts use defaults: year 0, month and day 1, and time parts 0. For example,
        // "\yr2024\mo5\dy1\hr10\min20" gives "2024-05-01 10:20:00".
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", parts.getOrDefault("yr", 0), parts.getOrDefault("mo", 1),
                parts.getOrDefault("dy", 1), parts.getOrDefault("hr", 0), parts.getOrDefault("min", 0), parts.getOrDefault("sec", 0));
    }
}

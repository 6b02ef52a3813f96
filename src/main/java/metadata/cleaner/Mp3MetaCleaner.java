/*
 * Strips ID3 tags from an MP3 by reading the whole file and moving a start index past leading
 * ID3v2 tags. An end index is moved back before trailing ID3v1, extended ID3v1 and footer-marked
 * ID3v2 tags, and only the bytes between the two are written. With overwriting, the result goes to
 * the temporary folder and replaceOriginal moves it over the input.
 */
package metadata.cleaner;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import app.license.DateConverter;
import view.MetaCleanMain;

public class Mp3MetaCleaner {
    public static final String clean(String fileIn, String fileOut, boolean sobreEscritura) {

        // Quitar las etiquetas ID3v2 (inicio, con su pie), ID3v1 y ID3v1 extendida (final); quedan las tramas de audio.
        String errorMsg = "correcto";

        // Writing onto the input that is being read is refused with its own status key.
        if (fileIn.contentEquals(fileOut)) {
            return "ScheduledTaskMsg14";
        } else {
            try{
                if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()){
                    new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
                }
                byte[] data = Files.readAllBytes(Paths.get(fileIn));
                int start = 0;
                int end = data.length;

                // ID3v2: "ID3", version (2), flags (1), size syncsafe (4); flag 0x10: pie de 10 bytes
                while (end - start >= 10 && data[start] == 'I' && data[start + 1] == 'D' && data[start + 2] == '3') {
                    // This loops because tags can be stacked; for example, size bytes 00 00 02 01
                    // give 257, so start moves 10 + 257 = 267 bytes, plus 10 more when the footer
                    // flag is set.
                    start += 10 + syncsafe(data, start + 6) + ((data[start + 5] & 0x10) != 0 ? 10 : 0);
                }
                // ID3v1: 128 bytes finales "TAG"; ID3v1 extendida: 227 bytes "TAG+" delante
                if (end - start >= 128 && data[end - 128] == 'T' && data[end - 127] == 'A' && data[end - 126] == 'G') {
                    end -= 128;
                    if (end - start >= 227 && data[end - 227] == 'T' && data[end - 226] == 'A' && data[end - 225] == 'G' && data[end - 224] == '+') {
                        end -= 227;
                    }
                }
                // ID3v2 al final del fichero, reconocido por su pie "3DI"
                if (end - start >= 20 && data[end - 10] == '3' && data[end - 9] == 'D' && data[end - 8] == 'I') {
                    // The footer's size excludes both the header and the footer, hence the 20
                    // extra bytes removed.
                    end -= 20 + syncsafe(data, end - 4);
                }

                String cleaned = sobreEscritura ? MetaCleanMain.TEMP_ZIP_PATH + File.separator + new File(fileIn).getName() : fileOut;
                // If a size field points past the data, start ends up beyond end and copyOfRange
                // throws, which is reported below as ficheroCorrupto.
                Files.write(Paths.get(cleaned), Arrays.copyOfRange(data, start, end));
                if (sobreEscritura) { //Replace Original seleccionado.
                    errorMsg = DateConverter.replaceOriginal(cleaned, fileIn);
                }
            }
            catch (FileNotFoundException ex){
                return status(fileIn, ex.getMessage());
            }
            catch (Exception ex){
                // Runtime exceptions mean bad data; checked ones pass their message, which is used
                // only when status finds nothing wrong with the file.
                return status(fileIn, ex instanceof RuntimeException ? "ficheroCorrupto" : ex.getMessage());
            }
            return errorMsg;
        }
    }

    /**
     * Takes seven bits from each of four bytes, giving a 28-bit size.
     */
    private static int syncsafe(byte[] data, int pos) {
        return (data[pos] & 0x7f) << 21 | (data[pos + 1] & 0x7f) << 14 | (data[pos + 2] & 0x7f) << 7 | (data[pos + 3] & 0x7f);
    }

    private static String status(String fileIn, String message) {
        File mp3path = new File(fileIn);

        if (!mp3path.exists()){
            return "ficheroNoExiste";
        }
        else if (mp3path.length() == 0){
            return "ficheroVacio";
        }
        else if (!mp3path.canRead()){
            return "PermisosLectura";
        }
        else if (!mp3path.canWrite()){
            return "PermisosEscritura";
        }
        else{
            return message != null ? message : "error";
        }
    }
}

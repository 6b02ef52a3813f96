/*
 * Strips embedded metadata chunks from an AVI file by running the bundled avimetaedit executable
 * and turning its console output into a status string. Unless overwriting, the input is first
 * copied to the output path and the tool edits that copy; when overwriting, it edits the input in
 * place. The result is "correcto" on success, the tool's trimmed output when it printed anything,
 * or a status key taken from the state of the input file when an exception occurs.
 */
package metadata.cleaner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import view.MetaCleanMain;

public class AviMetaCleaner {
    public static final String cleanAvi(String fileIn, String fileOut, boolean sobreEscritura) {

        // Limpiar metadatos invocando a avimetaedit.
        String errorMsg = "correcto";
        // Resolved from the activation config's appDirectory; if the executable is absent, start()
        // throws and the Exception handler classifies the input file instead.
        String avimetaPath = MetaCleanMain.activationConfig.appDirectory + File.separator + "resources" + File.separator + "avimetaedit.exe";
        // The input path sits at index 5 as the last argument; the copy branch below swaps that
        // slot for fileOut so the tool edits the copy rather than the input.
        String[] args = new String[] {avimetaPath,"--in-core-remove","--in-iXML-remove","--in-aXML-remove","--in-XMP-remove", fileIn};

        // Identical input and output paths return this status key at once, before any directory,
        // copy or process work is done.
        if (fileIn.contentEquals(fileOut)) {
            return "ScheduledTaskMsg14";
        } else {
            try{
                if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()){
                    new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
                }
                if (!sobreEscritura) { //Replace Original no seleccionado.
                    Path inputPath = Paths.get(fileIn);
                    Path outputPath = Paths.get(fileOut);
                    Files.copy(inputPath, outputPath, StandardCopyOption.REPLACE_EXISTING);
                    args[5] = fileOut;
                }


                // Standard error is discarded, so only standard output can become the status; all
                // of it is drained before waitFor so the child cannot stall on a full pipe.
                Process pr = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                InputStream inputStream = pr.getInputStream();

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int nextByte;
                while ((nextByte = inputStream.read()) != -1) {
                    byteArrayOutputStream.write(nextByte);
                }
                pr.waitFor();
                // Decoded with the platform default charset and trimmed; any non-empty text,
                // whatever it says, is returned as the status instead of "correcto".
                errorMsg = new String(byteArrayOutputStream.toByteArray()).trim();
                if ((errorMsg !=null) && (errorMsg.isEmpty()) ){
                    errorMsg = "correcto";
                }
                byteArrayOutputStream.close();
                inputStream.close();
            }
            catch (FileNotFoundException ex){
                // Failures are classified by re-checking the input file in a fixed order: missing,
                // zero length, unreadable, unwritable. The first check that holds gives the key;
                // otherwise the exception message is returned, or "error" when there is none.
                File avipath = new File(fileIn);

                if (!avipath.exists()){
                    errorMsg = "ficheroNoExiste";
                    return errorMsg;
                }
                else if (avipath.length() == 0){
                    errorMsg = "ficheroVacio";
                    return errorMsg;
                }
                else if (!avipath.canRead()){
                    errorMsg = "PermisosLectura";
                    return errorMsg;
                }
                else if (!avipath.canWrite()){
                    errorMsg = "PermisosEscritura";
                    return errorMsg;
                }
                else{
                    if (ex.getMessage() != null){
                        errorMsg = ex.getMessage();
                        return errorMsg;
                    }
                    else{
                        errorMsg = "error";
                        return errorMsg;
                    }
                }
            }
            catch (Exception ex){
                File avipath = new File(fileIn);

                if (!avipath.exists()){
                    errorMsg = "ficheroNoExiste";
                    return errorMsg;
                }
                else if (avipath.length() == 0){
                    errorMsg = "ficheroVacio";
                    return errorMsg;
                }
                else if (!avipath.canRead()){
                    errorMsg = "PermisosLectura";
                    return errorMsg;
                }
                else if (!avipath.canWrite()){
                    errorMsg = "PermisosEscritura";
                    return errorMsg;
                }
                else{
                    // Only this handler reports an exception whose text names NullPointerException
                    // as a corrupt file; the other checks above are the same as for
                    // FileNotFoundException.
                    if (ex.toString().contains("NullPointerException")){
                        errorMsg = "ficheroCorrupto";
                        return errorMsg;
                    }
                    else if (ex.getMessage() != null){
                        errorMsg = ex.getMessage();
                        return errorMsg;
                    }
                    else{
                        errorMsg = "error";
                        return errorMsg;
                    }
                }
            }
            catch (Throwable ex){
                return errorMsg;
            }

            return errorMsg;
        }


    }
}

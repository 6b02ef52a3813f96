/*
 * Removes the document information group from an RTF file by editing its text: everything between
 * the opening of the info group and the version entry is cut, a user properties group is dropped
 * if present, and the result is written to the output path. The file is read and written as
 * ISO-8859-1, so each byte maps to one char and the untouched parts come back byte for byte.
 * Structural problems return descriptive error strings, and exceptions are mapped to status keys
 * from the input file's state. Success returns "correcto" or, when overwriting, whatever
 * DateConverter.replaceOriginal reports.
 */
package metadata.cleaner;

import app.license.DateConverter;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;

import options.CleanOptions;
import view.MetaCleanMain;

public class RtfMetaCleaner {


    public static final String cleanRtf(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {

        String errorMsg = "NoInicializado";
        String cabeceraMetadatos = "";

        // Identical input and output paths return this status key before any file work starts.
        if (fileIn.contentEquals(fileOut)) {
            return "ScheduledTaskMsg14";
        } else {
            try{
                if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()){
                    new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
                }

                String rtfContent = new String(Files.readAllBytes(Paths.get(fileIn)), Charset.forName("ISO-8859-1"));

                //Search first meta start header: (returns first one.)
                int posInicio = rtfContent.indexOf("{\\info");        //Cabecera inicio de metadatos.
                // The end marker is searched from the start marker onward, so a version entry that
                // comes before the info group is not taken.
                int posFin = rtfContent.indexOf("{\\vern", posInicio);       //Cabecera fin de metadatos.

                // Each marker is searched again past its own six-character match; a second copy of
                // either aborts the run rather than choosing which block to cut.
                int posInicioComprobacion = rtfContent.indexOf("{\\info",posInicio + 6);
                int posFinComprobacion = rtfContent.indexOf("{\\vern", posFin + 6);

                if (posInicio < 0) {
                    errorMsg = "Error en el procesamiento de metadatos, no se encuentra inicio de cabecera de metadatos";
                    return errorMsg;
                } else if (posFin < 0) {
                    errorMsg = "Error en el procesamiento de metadatos, no se encuentra fin de cabecera de metadatos";
                    return errorMsg;
                } else if ((posInicioComprobacion > 0) ){
                    errorMsg = "Error en el procesamiento de metadatos, cabecera inicio de metadatos duplicada";
                    return errorMsg;
                } else if ((posFinComprobacion > 0) ){
                    errorMsg = "Error en el procesamiento de metadatos, cabecera fin de metadatos duplicada";
                    return errorMsg;
                } else { //Metadatos regulares ordenados adecuadamente.
                    // Keeps the text up to and including the six characters of the info opener,
                    // then resumes at the version entry, e.g. "{\info{\title X}{\vern 1}}" becomes
                    // "{\info{\vern 1}}".
                    cabeceraMetadatos = rtfContent.substring(0, posInicio + 6);     //Cabecera sin metadatos.
                    cabeceraMetadatos += rtfContent.substring(posFin);
                    //Eliminar el bloque de propiedades de usuario, si existe.
                    int posUserProps = cabeceraMetadatos.indexOf("{\\*\\userprops",posInicio+6);
                    int posFinUserProps = 0;
                    if (posUserProps > 0) { posFinUserProps = cabeceraMetadatos.indexOf("}}",posUserProps); }
                    if (posUserProps > 0 && posFinUserProps < 0){
                        errorMsg = "Error en el procesamiento del fichero (Parseo de Metadatos Personalizados)";
                        return errorMsg;
                    }
                    if (posUserProps > 0 && posFinUserProps > 0){
                        cabeceraMetadatos = cabeceraMetadatos.substring(0,posUserProps) + cabeceraMetadatos.substring(posFinUserProps + 2);
                    }

                    // The output is always written to fileOut first; when overwriting, the status
                    // from DateConverter.replaceOriginal(fileOut, fileIn) is returned in place of
                    // "correcto".
                    FileUtils.writeStringToFile(new File(fileOut), cabeceraMetadatos, Charset.forName("ISO-8859-1"));

                    errorMsg = "correcto";
                    String primaryError = errorMsg;
                    if (sobreEscritura){
                        primaryError = DateConverter.replaceOriginal(fileOut, fileIn);
                    }
                    return primaryError;
                }
            }
            catch (FileNotFoundException ex){
                // Failures are classified by re-checking the input in this order: missing, zero
                // length, unreadable, unwritable; otherwise the exception message is returned, or
                // "error" when there is none.
                File rtfpath = new File(fileIn);

                if (!rtfpath.exists()){
                    errorMsg = "ficheroNoExiste";
                    return errorMsg;
                }
                else if (rtfpath.length() == 0){
                    errorMsg = "ficheroVacio";
                    return errorMsg;
                }
                else if (!rtfpath.canRead()){
                    errorMsg = "PermisosLectura";
                    return errorMsg;
                }
                else if (!rtfpath.canWrite()){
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
                File rtfpath = new File(fileIn);

                if (!rtfpath.exists()){
                    errorMsg = "ficheroNoExiste";
                    return errorMsg;
                }
                else if (rtfpath.length() == 0){
                    errorMsg = "ficheroVacio";
                    return errorMsg;
                }
                else if (!rtfpath.canRead()){
                    errorMsg = "PermisosLectura";
                    return errorMsg;
                }
                else if (!rtfpath.canWrite()){
                    errorMsg = "PermisosEscritura";
                    return errorMsg;
                }
                else{
                    // Only this handler reports an exception whose text names NullPointerException
                    // as a corrupt file.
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
                // Errors that are not Exceptions map to the generic "error" key.
                errorMsg = "error";
                return errorMsg;
            }
        }
    }
}

/*
 * Rewrites a PDF's metadata from CleanOptions using the lowagie PDF library. The reader's Info
 * entries are edited field by field and written back both as the Info dictionary and as an XMP
 * packet built from them, along with viewer preferences, and the result is saved to the output
 * path. After a successful stamp it either replaces the original or restores file dates on the
 * output through DateConverter. Files that fail with the owner-password message are cleaned
 * instead by a shared ExifTool process, which clears all tags and writes the same values. Every
 * exit passes through a finally block that closes the library objects and returns the status
 * string.
 */
package metadata.cleaner;

import app.license.DateConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.lowagie.text.pdf.PdfDate;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.xml.xmp.XmpWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import exiftool.ExifTool;
import exiftool.Feature;
import options.CleanOptions;
import view.MetaCleanMain;

public class PdfMetaCleaner {

        /**
         * @param fileIn         Absolute path to the PDF File to clean metadata.
         * @param fileOut        Absolute path to the output final cleaned PDF File.
         * @param cleanOptions   Options for the cleaning parameters.
         * @param sobreEscritura Whether the original file is replaced by the cleaned one.
         * @return "correcto" on success, otherwise a status key or an error message.
         */
        public static final String cleanPdf(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {

                PdfStamper stamper = null;
                PdfReader reader = null;
                // The status starts at a value other than "correcto", so the finally block's
                // ficheroProtegido rewrite only fires once a path has set success.
                String result = "NoInicializado";
                // Holds ExifTool's reply text in the fallback branch; it is scanned for error and
                // warning words.
                String cleaningError = "";
                // Opened before the reader, so when parsing fails the catch blocks still have a
                // stream to close and a partial output file to delete.
                FileOutputStream os = null;
                Map<String, String> info = null;

                try {

                        // The shared temp directory is created if missing; mkdirs also builds any
                        // absent parent directories.
                        if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists())
                                new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
                        // Creating the stream creates or truncates fileOut at once, before the
                        // input has even been parsed.
                        os = new FileOutputStream(fileOut);
                        reader = new PdfReader(fileIn);
                        // a file opened without its owner password is not stamped: the ExifTool branch below cleans it
                        reader.setModificationAllowedWithoutOwnerPassword(false);
                        // All edits below go into this map, which is later handed to the stamper,
                        // to the XMP writer and to the ExifTool fallback.
                        info = reader.getInfo();

                        // A null option leaves the field untouched. A value starting with
                        // xvfAppend has its 9-character marker stripped and is joined after the
                        // existing title with a space, while xvfPrepend (10 characters) goes
                        // before it. With no existing or an empty title, only the stripped text is
                        // used, and any other value replaces the title. Example: existing "Report"
                        // with "xvfAppendDraft" gives "Report Draft", and with "xvfPrependDraft"
                        // gives "Draft Report".
                        if (cleanOptions.getTitle() != null) {
                                String titlePdf = null;
                                if (cleanOptions.getTitle().startsWith("xvfAppend")) {
                                        if (info.get("Title") != null && !(info.get("Title")).isEmpty())
                                                titlePdf = info.get("Title") + " " + cleanOptions.getTitle().substring(
                                                        9, cleanOptions.getTitle().length());
                                        else
                                                titlePdf = cleanOptions.getTitle().substring(
                                                        9, cleanOptions.getTitle().length());
                                } else if (cleanOptions.getTitle().startsWith("xvfPrepend")) {
                                        if (info.get("Title") != null && !(info.get("Title")).isEmpty())
                                                titlePdf = cleanOptions.getTitle().substring(
                                                        10, cleanOptions.getTitle().length()) + " " + info.get("Title");
                                        else
                                                titlePdf = cleanOptions.getTitle().substring(
                                                        10, cleanOptions.getTitle().length());
                                } else
                                        titlePdf = cleanOptions.getTitle();
                                info.put("Title", titlePdf);
                        }

                        // Subject follows the same null, append, prepend and replace rules as the
                        // title.
                        if (cleanOptions.getSubject() != null) {
                                String subjectPdf = null;
                                if (cleanOptions.getSubject().startsWith("xvfAppend")) {
                                        if (info.get("Subject") != null && !(info.get("Subject")).isEmpty())
                                                subjectPdf = info.get("Subject") + " " + cleanOptions.getSubject().substring(
                                                        9, cleanOptions.getSubject().length());
                                        else
                                                subjectPdf = cleanOptions.getSubject().substring(
                                                        9, cleanOptions.getSubject().length());
                                } else if (cleanOptions.getSubject().startsWith("xvfPrepend")) {
                                        if (info.get("Subject") != null && !(info.get("Subject")).isEmpty())
                                                subjectPdf = cleanOptions.getSubject().substring(
                                                        10, cleanOptions.getSubject().length()) + " " + info.get("Subject");
                                        else
                                                subjectPdf = cleanOptions.getSubject().substring(
                                                        10, cleanOptions.getSubject().length());
                                } else
                                        subjectPdf = cleanOptions.getSubject();
                                info.put("Subject", subjectPdf);
                        }

                        // Author follows the same null, append, prepend and replace rules as the
                        // title.
                        if (cleanOptions.getAuthor() != null) {
                                String authorPdf = null;
                                if (cleanOptions.getAuthor().startsWith("xvfAppend")) {
                                        if (info.get("Author") != null && !(info.get("Author")).isEmpty())
                                                authorPdf = info.get("Author") + " " + cleanOptions.getAuthor().substring(
                                                        9, cleanOptions.getAuthor().length());
                                        else
                                                authorPdf = cleanOptions.getAuthor().substring(
                                                        9, cleanOptions.getAuthor().length());
                                } else if (cleanOptions.getAuthor().startsWith("xvfPrepend")) {
                                        if (info.get("Author") != null && !(info.get("Author")).isEmpty())
                                                authorPdf = cleanOptions.getAuthor().substring(
                                                        10, cleanOptions.getAuthor().length()) + " " + info.get("Author");
                                        else
                                                authorPdf = cleanOptions.getAuthor().substring(
                                                        10, cleanOptions.getAuthor().length());
                                } else
                                        authorPdf = cleanOptions.getAuthor();
                                info.put("Author", authorPdf);
                        }

                        // Keywords follow the same null, append, prepend and replace rules as the
                        // title.
                        if (cleanOptions.getKeywords() != null) {
                                String keywordsPdf = null;
                                if (cleanOptions.getKeywords().startsWith("xvfAppend")) {
                                        if (info.get("Keywords") != null && !(info.get("Keywords")).isEmpty())
                                                keywordsPdf = info.get("Keywords") + " " + cleanOptions.getKeywords().substring(
                                                        9, cleanOptions.getKeywords().length());
                                        else
                                                keywordsPdf = cleanOptions.getKeywords().substring(
                                                        9, cleanOptions.getKeywords().length());
                                } else if (cleanOptions.getKeywords().startsWith("xvfPrepend")) {
                                        if (info.get("Keywords") != null && !(info.get("Keywords")).isEmpty())
                                                keywordsPdf = cleanOptions.getKeywords().substring(
                                                        10, cleanOptions.getKeywords().length()) + " " + info.get("Keywords");
                                        else
                                                keywordsPdf = cleanOptions.getKeywords().substring(
                                                        10, cleanOptions.getKeywords().length());
                                } else
                                        keywordsPdf = cleanOptions.getKeywords();
                                info.put("Keywords", keywordsPdf);
                        }

                        // Producer follows the same null, append, prepend and replace rules as the
                        // title.
                        if (cleanOptions.getProducer() != null) {
                                String producerPdf = null;
                                if (cleanOptions.getProducer().startsWith("xvfAppend")) {
                                        if (info.get("Producer") != null && !(info.get("Producer")).isEmpty())
                                                producerPdf = info.get("Producer") + " " + cleanOptions.getProducer().substring(
                                                        9, cleanOptions.getProducer().length());
                                        else
                                                producerPdf = cleanOptions.getProducer().substring(
                                                        9, cleanOptions.getProducer().length());
                                } else if (cleanOptions.getProducer().startsWith("xvfPrepend")) {
                                        if (info.get("Producer") != null && !(info.get("Producer")).isEmpty())
                                                producerPdf = cleanOptions.getProducer().substring(10,
                                                        cleanOptions.getProducer().length()) + " " + info.get("Producer");
                                        else
                                                producerPdf = cleanOptions.getProducer().substring(10,
                                                        cleanOptions.getProducer().length());

                                } else
                                        producerPdf = cleanOptions.getProducer();
                                info.put("Producer", producerPdf);
                        }

                        // Trial licenses always write a fixed creator.
                        if (MetaCleanMain.activationConfig.getServerEdition()) {
                                // When getServerEdition() returns true, this fixed text is always
                                // stored as Creator and the creator option is ignored, including
                                // its append and prepend forms.
                                String creatorPdf = "Developed by MetaClean (www.vendor.example) -Trial License-";
                                info.put("Creator", creatorPdf);
                        } else {
                                // Otherwise Creator follows the same null, append, prepend and
                                // replace rules as the title.
                                if (cleanOptions.getCreator() != null) {
                                        String creatorPdf = null;
                                        if (cleanOptions.getCreator().startsWith("xvfAppend")) {
                                                if (info.get("Creator") != null && !(info.get("Creator")).isEmpty())
                                                        creatorPdf = info.get("Creator") + " " + cleanOptions.getCreator().substring(
                                                                9, cleanOptions.getCreator().length());
                                                else
                                                        creatorPdf = cleanOptions.getCreator().substring(
                                                                9, cleanOptions.getCreator().length());
                                        } else if (cleanOptions.getCreator().startsWith("xvfPrepend")) {
                                                if (info.get("Creator") != null && !(info.get("Creator")).isEmpty())
                                                        creatorPdf = cleanOptions.getCreator().substring(
                                                                10, cleanOptions.getCreator().length()) + " " + info.get("Creator");
                                                else
                                                        creatorPdf = cleanOptions.getCreator().substring(
                                                                10, cleanOptions.getCreator().length());
                                        } else
                                                creatorPdf = cleanOptions.getCreator();
                                        info.put("Creator", creatorPdf);
                                }
                        }

                        // A null option keeps the creation date as read; an empty one maps the key
                        // to null; any other text is parsed by DateConverter.parseDate and stored
                        // in PDF date syntax through PdfDate.
                        if (cleanOptions.getCreationDate() != null)
                                if (cleanOptions.getCreationDate().isEmpty()) //If date is empty, include an Empty Creation Date.
                                        info.put("CreationDate", null);
                                else {
                                        PdfDate pdfDate = new PdfDate(DateConverter.parseDate(cleanOptions.getCreationDate()));
                                        info.put("CreationDate", pdfDate.toString());
                                }

                        // The modification date follows the same null, empty and parsed cases as
                        // the creation date.
                        if (cleanOptions.getModificationDate() != null)
                                if (cleanOptions.getModificationDate().isEmpty()) //If date is empty, include an Empty Modification Date.
                                        info.put("ModDate", null);
                                else {
                                        PdfDate pdfDate = new PdfDate(DateConverter.parseDate(cleanOptions.getModificationDate()));
                                        info.put("ModDate", pdfDate.toString());
                                }

                        // A non-null custom property map, even an empty one, first nulls every
                        // Info key outside the eight standard names and then writes each supplied
                        // pair. An empty map therefore only blanks existing custom entries, and a
                        // supplied key equal to a standard name overwrites the value set above.
                        if (cleanOptions.getCustomProperties() != null) {
                                String predefinedProperties = "Title, Subject, Author, Keywords, Producer, Creator, CreationDate, ModDate";
                                for (Iterator<Map.Entry<String, String>> it = info.entrySet().iterator(); it.hasNext(); ) {
                                        Map.Entry<String, String> infoEntry = it.next();
                                        // split(", ") turns the constant into the eight names;
                                        // keys are compared exactly, so a standard name with
                                        // different case counts as custom.
                                        if (!StringUtils.equalsAny(infoEntry.getKey(), predefinedProperties.split(", ")))
                                                info.put(infoEntry.getKey(), null);
                                }

                                if (!cleanOptions.getCustomProperties().isEmpty()) {
                                        for (Iterator<Map.Entry<String, String>> it = cleanOptions.getCustomProperties().entrySet().iterator(); it.hasNext(); ) {
                                                Map.Entry<String, String> infoEntry = it.next();
                                                info.put(infoEntry.getKey(), infoEntry.getValue());
                                        }
                                }
                        }

                        //Retoques finales de metadatos. If no date save the coming one.
                        if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()
                                || cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                                // When either date option is null or empty, the input's
                                // file-system creation and last-modified times are read now,
                                // before the output is written or any replacement happens. They
                                // are stored on the caller's cleanOptions for
                                // DateConverter.restoreDates and for the ExifTool date tags.
                                BasicFileAttributes attributes = Files.readAttributes(Paths.get(fileIn), BasicFileAttributes.class);
                                if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()) {
                                        cleanOptions.setCreationTime(attributes.creationTime());
                                }
                                if (cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                                        cleanOptions.setModificationTime(attributes.lastModifiedTime());
                                }

                        }


                        // With modification disallowed without the owner password, stamping an
                        // encrypted file opened without it is what raises the owner-password
                        // exception that the catch block below routes to ExifTool.
                        stamper = new PdfStamper(reader, os);
                        //Agregar los metadatos al fichero pdf.
                        stamper.setInfoDictionary(info);
                        //Crear un escritor para generar los metadatos en formato XML y agregarlos como un Stream al PDF.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The XMP packet is built from the same edited map, so both metadata
                        // stores carry the same values; closing the writer finishes the packet in
                        // baos before its bytes are taken.
                        XmpWriter writer = new XmpWriter(baos, info);
                        writer.close();
                        //Agregar el Stream con el XML de MetaDatos al documento PDF.
                        stamper.setXmpMetadata(baos.toByteArray());

                        // Each display flag is applied only when it is exactly 1; any other value
                        // adds nothing.
                        if (cleanOptions.getCenterWindowFlag() == 1) {
                                stamper.setViewerPreferences(PdfWriter.CenterWindow);
                        }
                        if (cleanOptions.getHideMenubarFlag() == 1) {
                                stamper.setViewerPreferences(PdfWriter.HideMenubar);
                        }
                        if (cleanOptions.getHideToolbarFlag() == 1) {
                                stamper.setViewerPreferences(PdfWriter.HideToolbar);
                        }
                        if (cleanOptions.getHideWindowUIFlag() == 1) {
                                stamper.setViewerPreferences(PdfWriter.HideWindowUI);
                        }
                        if (cleanOptions.getDisplayDocTitleFlag() == 1) {
                                stamper.setViewerPreferences(PdfWriter.DisplayDocTitle);
                        }

                        // Page modes 0 to 5 map to none, outlines, thumbnails, full screen,
                        // optional content and attachments; a value outside that range sets no
                        // page mode.
                        switch (cleanOptions.getPageMode()) {
                                case 0:
                                        stamper.setViewerPreferences(PdfWriter.PageModeUseNone);
                                        break;
                                case 1:
                                        stamper.setViewerPreferences(PdfWriter.PageModeUseOutlines);
                                        break;
                                case 2:
                                        stamper.setViewerPreferences(PdfWriter.PageModeUseThumbs);
                                        break;
                                case 3:
                                        stamper.setViewerPreferences(PdfWriter.PageModeFullScreen);
                                        break;
                                case 4:
                                        stamper.setViewerPreferences(PdfWriter.PageModeUseOC);
                                        break;
                                case 5:
                                        stamper.setViewerPreferences(PdfWriter.PageModeUseAttachments);
                                        break;
                        }

                        // Layouts 0 to 5 map to single page, one column, two columns left or
                        // right, and two pages left or right; other values set no layout.
                        switch (cleanOptions.getPageLayout()) {
                                case 0:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutSinglePage);
                                        break;
                                case 1:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutOneColumn);
                                        break;
                                case 2:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutTwoColumnLeft);
                                        break;
                                case 3:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutTwoColumnRight);
                                        break;
                                case 4:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutTwoPageLeft);
                                        break;
                                case 5:
                                        stamper.setViewerPreferences(PdfWriter.PageLayoutTwoPageRight);
                                        break;
                        }

                        //Large PDF files are written with full compression.
                        File fileCheck = new File(fileIn);
                        // Only inputs strictly longer than 1232896 bytes get full compression; the
                        // length checked is that of the input, not of the output.
                        if (fileCheck.length() > 1232896L) {
                                stamper.setFullCompression();
                        }

                        // Close the stamper, in order to save it.
                        stamper.close();
                        // The reader is closed after the stamper, whose close writes the output,
                        // and success is set only after both have closed; the finally block closes
                        // them both again.
                        reader.close();
                        result = "correcto";


                        if (sobreEscritura) {
                                // When overwriting, the status from DateConverter.replaceOriginal
                                // replaces "correcto", and dates are restored on fileIn only if
                                // that status is also "correcto"; otherwise dates are restored on
                                // fileOut.
                                result = DateConverter.replaceOriginal(fileOut, fileIn);
                                if (result.contentEquals("correcto")) {
                                        DateConverter.restoreDates(cleanOptions, fileIn);
                                }
                        } else if (result.contentEquals("correcto")) {
                                DateConverter.restoreDates(cleanOptions, fileOut);
                        }

                } catch (FileNotFoundException ex) {
                        // The exception message becomes the status unless an input check below
                        // gives a more specific key; with no message, the status stays at its
                        // placeholder.
                        if (ex.getMessage() != null) {
                                result = ex.getMessage();
                        }
                        //Close and Delete output file
                        if (os != null) {
                                // The partial output is closed and deleted so a failed run leaves
                                // no file at fileOut; os is null only if opening fileOut itself
                                // failed.
                                os.close();
                                FileUtils.forceDelete(new File(fileOut));
                        }

                        // The input is checked in this order: missing, zero length, unreadable,
                        // unwritable; the first check that holds sets the key.
                        File unprocessedPDF = new File(fileIn);
                        if (!unprocessedPDF.exists()) {
                                result = "ficheroNoExiste";
                                return result;
                        } else if (unprocessedPDF.length() == 0) {
                                result = "ficheroVacio";
                                return result;
                        } else if (!unprocessedPDF.canRead()) {
                                result = "PermisosLectura";
                                return result;
                        } else if (!unprocessedPDF.canWrite()) {
                                result = "PermisosEscritura";
                                return result;
                        }
                        return result;
                } catch (Exception ex) {
                        // Encrypted PDFs that cannot be stamped are cleaned with ExifTool below.
                        if (ex.getMessage() != null) {
                                // As in the handler above, the message is the provisional status
                                // and the input checks below can override it.
                                result = ex.getMessage();
                        }
                        //Close and Delete output file
                        if (os != null) {
                                os.close();
                                FileUtils.forceDelete(new File(fileOut));
                        }

                        File unprocessedPDF = new File(fileIn);
                        if (!unprocessedPDF.exists()) {
                                result = "ficheroNoExiste";
                                return result;
                        } else if (unprocessedPDF.length() == 0) {
                                result = "ficheroVacio";
                                return result;
                        } else if (!unprocessedPDF.canRead()) {
                                result = "PermisosLectura";
                                return result;
                        } else if (!unprocessedPDF.canWrite()) {
                                result = "PermisosEscritura";
                                return result;
                        }
                        // The message is examined only after the input passes every check: the
                        // owner-password text starts the ExifTool route, and any other message
                        // stays as the returned status.
                        if (ex.getMessage() != null) {
                                result = ex.getMessage();
                                if (result.contains("PdfReader not opened with owner password")) {
                                        // The stream is closed and any output left at fileOut is
                                        // removed, so ExifTool does not meet an existing file
                                        // there.
                                        os.close(); //Buffer close
                                        File fileOutCheck = new File(fileOut);
                                        if (fileOutCheck.exists()) {
                                                FileUtils.forceDelete(fileOutCheck);    //If file exists before ExifTool
                                        }


                                        // One stay-open ExifTool process is kept on the
                                        // application instance and created on first need, so later
                                        // files reuse it.
                                        if (MetaCleanMain.appInstance.exifTool == null) {
                                                MetaCleanMain.appInstance.exifTool = new ExifTool(Feature.STAY_OPEN);
                                        }

                                        // A LinkedHashMap keeps insertion order, so the clear-all
                                        // entry with an empty value comes before the field
                                        // assignments; only Info values that are not null are
                                        // carried over.
                                        LinkedHashMap args = new LinkedHashMap(20);
                                        args.put("-All:all", "");
                                        if (info.get("Author") != null) {
                                                args.put("-Author", info.get("Author"));
                                        }
                                        if (info.get("Title") != null) {
                                                args.put("-Title", info.get("Title"));
                                        }
                                        if (info.get("Subject") != null) {
                                                args.put("-Subject", info.get("Subject"));
                                        }
                                        if (info.get("Keywords") != null) {
                                                args.put("-Keywords", info.get("Keywords"));
                                        }
                                        if (info.get("Producer") != null) {
                                                args.put("-Producer", info.get("Producer"));
                                        }
                                        if (info.get("Creator") != null) {
                                                // Creator is written with the PDF group prefix,
                                                // unlike the other fields.
                                                args.put("-PDF:Creator", info.get("Creator"));
                                        }
                                        // A non-empty date option is converted by
                                        // DateConverter.formatExif; an empty one falls back to the
                                        // file time captured before stamping, formatted as
                                        // yyyy:MM:dd HH:mm:ss in the default time zone; a null
                                        // option writes no date.
                                        if (cleanOptions.getCreationDate() != null) {
                                                if (!cleanOptions.getCreationDate().isEmpty()) {
                                                        args.put("-CreateDate", DateConverter.formatExif(cleanOptions.getCreationDate()));
                                                } else if (cleanOptions.getCreationTime() != null) { // If date is blank, use the original creation time.
                                                        Date dateAux = new Date(cleanOptions.getCreationTime().toMillis());
                                                        args.put("-CreateDate", (new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(dateAux)));
                                                }
                                        }
                                        // The modification date uses the same three cases, with
                                        // the captured last-modified time as its fallback.
                                        if (cleanOptions.getModificationDate() != null) {
                                                if (!cleanOptions.getModificationDate().isEmpty()) {
                                                        args.put("-ModifyDate", DateConverter.formatExif(cleanOptions.getModificationDate()));
                                                } else if (cleanOptions.getModificationTime() != null) {
                                                        Date dateAux = new Date(cleanOptions.getModificationTime().toMillis());
                                                        args.put("-ModifyDate", (new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(dateAux)));
                                                }
                                        }
                                        if (sobreEscritura) {

                                                try {
                                                        // When overwriting, the input file is written with
                                                        // an empty path argument. If the shared process
                                                        // throws, it is replaced by a fresh one and the
                                                        // write is tried once more; a second failure ends in
                                                        // the finally block's return.
                                                        cleaningError = MetaCleanMain.appInstance.exifTool.writeTags(unprocessedPDF, args, "");
                                                } catch (Exception e) {
                                                        MetaCleanMain.appInstance.exifTool = new ExifTool(Feature.STAY_OPEN);
                                                        cleaningError = MetaCleanMain.appInstance.exifTool.writeTags(unprocessedPDF, args, "");
                                                }

                                        } else {
                                                // The directory part of fileOut is passed, e.g.
                                                // "out/a.pdf" with a slash separator gives "out";
                                                // fileOut must contain File.separator, or
                                                // substring(0, -1) throws.
                                                String temppath = fileOut.substring(0, fileOut.lastIndexOf(File.separator) );
                                                try {
                                                        cleaningError = MetaCleanMain.appInstance.exifTool.writeTags(unprocessedPDF, args, temppath);
                                                } catch (Exception e) {
                                                        MetaCleanMain.appInstance.exifTool = new ExifTool(Feature.STAY_OPEN);
                                                        cleaningError = MetaCleanMain.appInstance.exifTool.writeTags(unprocessedPDF, args, temppath);
                                                }

                                        }

                                        // The reply is matched case-insensitively: any error or
                                        // warning text fails the run, a failed rename of
                                        // ExifTool's temporary file is reported as ficheroAbierto,
                                        // and any other such text is returned raw.
                                        if (cleaningError.toLowerCase().contains("error") || cleaningError.toLowerCase().contains("warning")) {
                                                if (cleaningError.toLowerCase().contains("error renaming temporary file to")) {
                                                        result = "ficheroAbierto";
                                                } else {
                                                        result = cleaningError;
                                                }
                                        } else {
                                                //Restore file original dates
                                                result = "correcto";
                                                // Dates are restored on the file ExifTool wrote: the
                                                // input when overwriting, fileOut otherwise.
                                                if (sobreEscritura) {
                                                        DateConverter.restoreDates(cleanOptions, fileIn);
                                                } else {
                                                        DateConverter.restoreDates(cleanOptions, fileOut);
                                                }
                                        }
                                }

                        } else {
                                // With no message, a NullPointerException is reported as a corrupt
                                // file and anything else as "error".
                                if (ex.toString().contains("NullPointerException")) {
                                        result = "ficheroCorrupto";
                                        return result;
                                } else {
                                        result = "error";
                                        return result;
                                }
                        }

                } finally {
                        // Runs on every exit. The stamper and the reader are closed when they
                        // exist, and a null reader turns a "correcto" status into
                        // ficheroProtegido.
                        try {
                                if (stamper != null) {
                                        stamper.close();
                                }
                                if (reader != null) {
                                        reader.close();
                                } else {
                                        if (result.contentEquals("correcto")) {
                                                result = "ficheroProtegido";
                                        }
                                }
                        } catch (Exception ex) {
                                // A failure while closing replaces the status with its message, or
                                // with "error" when it has none.
                                result = "error";
                                if (ex.getMessage() != null) {
                                        result = ex.getMessage();
                                        return result;
                                }
                        } finally {
                                // Because this block always returns, any exception still pending
                                // from the try or catch blocks, such as an IOException from
                                // closing or deleting or a failed ExifTool retry, is discarded and
                                // the current result is returned.
                                return result;
                        }
                }

        }
}

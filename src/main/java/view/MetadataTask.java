/*
 * Runs one metadata job on its own thread. The extension picks a loader or cleaner family, and the
 * action string picks loading or writing; a few extension values act as commands instead (context
 * menu, update check). A load fills result, while a write or command fills status. The second half
 * of run turns that outcome into a format tag for a MetaCleanMain dispatch method, button icons,
 * or a warning from the bundle, and the finally block always restores the triggering component and
 * hides the shared loading frame. Every test is a case-sensitive match, so the extension must
 * arrive lowercase and without its dot.
 */
package view;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;

import app.license.DateConverter;
import loader.MediaLoader;
import loader.OdfLoader;
import loader.Office2007Loader;
import loader.Office97Loader;
import loader.PdfLoader;
import loader.RtfLoader;
import metadata.cleaner.AviMetaCleaner;
import metadata.cleaner.Mp3MetaCleaner;
import options.CleanOptions;

class MetadataTask extends Thread {

    final MetaCleanMain main;
    /**
     * extension doubles as a command name ("creaMenuContextual", "actualizaMetaClean"); action is
     * tested with contains for "load", "save" and "borraTodosLosMetadatosMM" but with equals for
     * "actualizaMetaClean".
     */
    final String extension, action, filePath, fileName;
    /**
     * The control that started the job; the finally block re-enables and shows it if it is still
     * disabled.
     */
    final Component component;
    /**
     * Starts as "error", so a write whose extension matched no branch is reported as the generic
     * save error.
     */
    String status = "error";
    /**
     * Stays null unless a loader or the multimedia clean fills it; on a load, null is turned into
     * a "ficheroCorrupto" error.
     */
    CleanOptions result = null;

    /**
     * Each argument is stored as given; nothing runs until start() calls run on the new thread.
     */
    MetadataTask(MetaCleanMain main, String extension, String action, String filePath, String fileName, Component component) {
        super();
        this.main = main;
        this.extension = extension;
        this.action = action;
        this.filePath = filePath;
        this.fileName = fileName;
        this.component = component;
    }

    @Override
    public final void run() {

        // The branches below only gather a status or result; the block starting at the load test
        // then reacts to it, so a format handled here but absent there gets no format tag or
        // dispatch after loading.
        try {

            if (extension.equals("docx") || extension.equals("docm") || extension.equals("dotx") || extension.equals("dotm")
                    || extension.equals("pptx") || extension.equals("pptm") || extension.equals("potx") || extension.equals("potm")
                    || extension.equals("xlsx") || extension.equals("xlsm") || extension.equals("xltx") || extension.equals("xltm")
                    || extension.equals("xlsb") || extension.equals("ppsm") || extension.equals("ppsx")) {
                //office2007
                if (action.contains("load")) {
                    // Errors carried inside the returned CleanOptions are read later through
                    // hasError and getError.
                    result = Office2007Loader.load(filePath);
                } else {

                    // Any action without "load" lands here, including "save"; the returned string
                    // is matched against "correcto" and the error keys in the save block.
                    status = MetaCleanMain.dispatchGetToolTipTextFromStrings(main, filePath, fileName, "Office2007");
                }

            } else if (extension.equals("doc") || extension.equals("dot") || extension.equals("ppt")
                    || extension.equals("pot") || extension.equals("xls") || extension.equals("xlt") || extension.equals("vsd")) {
                //office97

                if (action.contains("load")) {
                    result = Office97Loader.load(filePath);
                } else {
                    status = MetaCleanMain.dispatchGetToolTipTextFromStrings(main, filePath, fileName, "Office97");
                }
            } else if (extension.equals("odt") || extension.equals("ods") || extension.equals("odp")) {
                //ODF

                if (action.contains("load")) {
                    result = OdfLoader.load(filePath);
                } else {
                    // ODF goes through dispatchGetValue with the "ODF" tag, using the same
                    // load-or-write split as the Office branches.
                    status = MetaCleanMain.dispatchGetValue(main, filePath, fileName, "ODF");
                }
            } else if (extension.equals("pdf")) {
                //PDF

                if (action.contains("load")) {
                    result = PdfLoader.load(filePath);
                } else {
                    // PDF and RTF writes each have their own dispatch method, so no format tag is
                    // passed.
                    status = MetaCleanMain.dispatchGetTextField(main, filePath, fileName);
                }

            } else if (extension.equals("rtf")) {
                //RTF

                if (action.contains("load")) {
                    result = RtfLoader.load(filePath);
                } else {
                    status = MetaCleanMain.dispatchGetTitleAtFromStrings(main, filePath, fileName);
                }

            } else if (StringUtils.equalsAny(extension, (".3g2, .3gp2, .3gp, .3gpp, .dvb, .f4a, .f4b, .f4p, .f4v, .m4a, "
                    + ".m4b, .m4p, .m4v, .mov, .qt, .mp4, .mqv, .qtif, .qti, .qif, "
                    + ".mp3, .avi, .avi, .divx, .djvu, .djv, .fla, .flv, .la, .ofr, .pac, .swf, .wav, .wv, "
                    + "wma, wmv, .dcp, .exv, .gif, .hdp, .wdp, .jxr, .jp2, .icc, .icm, .jpf, .j2k, .jpm, .jpx, "
                    + ".jpeg, .jpg, .jpe, .mie, .mos, .mpo, .png, .jng, .mng, .psd, .psb, .thm, .tiff, .tif, "
                    + ".vrd, .arw, .cr2, .crw, .dng, .fff, .ciff, .cs1, .erf, .iiq, .mef, .mrw, .nef, .nrw, "
                    + ".orf, .pef, .raf, .raw, .rw2, .rwl, .sr2, .srw, .x3f, .3fr, .asf, .btf, .dcr, .eip, .fpx, "
                    + ".inx, .j2c, .jpc, .k25, .kdc, .miff, .mif, .pict, .pct, .psp, .pspimage, .riff, .rif, "
                    + ".rwz, .srf, .webp, .xcf, .ai, .ait, .eps, .epsf, .ps, .exif, .ind, .indd, .indt, .xmp").replace(".", "").split(", "))) { // una extension entera de la lista

                // The literal list loses its dots through replace and is split on ", ", so
                // equalsAny compares bare names such as "jpg" or "wma". Only 2 to 4 character
                // extensions go further: "pspimage" matches the list but does nothing here,
                // leaving status "error" and result null.
                if (extension.length() > 1 && extension.length() < 5) {
                    //multimedia 
                    if (action.contains("load")) {
                        // Only MediaLoader also receives the extension, as one loader covers all
                        // these media formats.
                        result = MediaLoader.load(filePath, extension);
                    } else if (action.contains("borraTodosLosMetadatosMM")) {
                        //Delete all  Multimedia metadata
                        if (extension.equals("mp3")) {
                            // mp3 and avi use their own cleaners, which signal success with a
                            // status containing "correcto".
                            status = Mp3MetaCleaner.clean(filePath, fileName, true);
                        } else if (extension.equals("avi")) {
                            status = AviMetaCleaner.cleanAvi(filePath, fileName, true);
                        } else {

                            // Every other media type goes to the application's shared ExifTool
                            // runner with "-All=", ExifTool's option for deleting all writable
                            // tags; the tool's text output becomes status.
                            status = MetaCleanMain.appInstance.exifTool.runExifTool(new File(filePath), "-All=", false); //borra TODOS los metadatos
                        }

                        // Success means ExifTool reported "1 image files updated", or reported
                        // none updated with one file unchanged, or the mp3/avi cleaner answered
                        // "correcto". Any other text skips the reload and leaves status as the raw
                        // output.
                        if ((status.contains("1 image files updated")
                                || (status.contains("0 image files updated") && status.contains("1 image files unchanged")))
                                || (extension.equals("mp3") && status.contains("correcto"))
                                || ((extension.equals("avi") && status.contains("correcto")))) {
                            // Normalise to "correcto", then reload the cleaned file and hand it to
                            // the same dispatch that a normal media load uses.
                            status = "correcto";
                            result = MediaLoader.load(filePath, extension);
                            // The media format tag is the raw extension, as in the load block
                            // below.
                            result.setFormat(extension);

                            if (!MetaCleanMain.dispatchGetString(main, result)) {
                                //error de lectura del fichero
                                main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                            } else {
                                //si hemos borrado todos los metadatos mostramos el icono de guardado
                                main.deleteMetaImagesButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/saved.png")));
                                main.deleteMetaImagesButton.setToolTipText(MetaCleanMain.bundle.getString("metaGuardadoOK"));
                            }
                        }
                    }

                }
            } else if (extension.equals("creaMenuContextual")) {

                // A command value rather than a file extension; status takes whatever the
                // context-menu dispatch returns.
                status = MetaCleanMain.dispatchCreaMenuContextual(main);

            } else if (extension.equals("actualizaMetaClean")) {

                // The update block below sees this answer only when extension and action both
                // equal "actualizaMetaClean".
                status = DateConverter.checkUpdate(MetaCleanMain.bundle.getString("jPanelFuncionalidades"));

            }

            // Load outcome: an error is reported first; otherwise the branch chain tags result
            // with a format and hands it to the matching MetaCleanMain dispatch, whose false
            // return triggers the read-error warning.
            if (action.contains("load")) {
                //Estamos cargando metadatos 
                if (result == null) { //ningun cargador lee esta extension
                    // No branch set result, for example an unknown extension or a media name of
                    // five or more characters, so the file is treated as corrupt.
                    result = new CleanOptions();
                    result.setError("ficheroCorrupto");
                }
                // The first two keys are matched with contains, so a longer error text holding
                // them still picks the specific message; the rest need an exact match, and
                // anything unmatched is shown verbatim.
                if (result.hasError()) {
                    MetaCleanMain.loadingFrame.setVisible(false);
                    // XXX becomes the extension and YYY the extension plus "x": for "doc" the
                    // message names "doc" and "docx".
                    if (result.getError().contains("formatoFicheroIncorrecto")) {
                        //error en la carga
                        main.showMessage(MetaCleanMain.bundle.getString("formatoFicheroIncorrecto").replace("XXX", extension).replace("YYY", extension + "x"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contains("ficheroNoExiste")) {
                        //error en la carga
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroNoExiste"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("ficheroCorrupto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroCorrupto"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("ficheroVacio")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroVacio"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("PermisosLectura")) {
                        main.showMessage(MetaCleanMain.bundle.getString("PermisosLectura"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("ficheroProtegido")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroProtegido"), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("ficheroAbierto")) {
                        // ficheroAbierto and OpenXML-Estricto messages get the full path in place
                        // of XXX.
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroAbierto").replace("XXX", filePath), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else if (result.getError().contentEquals("OpenXML-Estricto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("OpenXML-Estricto").replace("XXX", filePath), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    } else {
                        main.showMessage(result.getError(), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
                    }
                } else if (extension.equals("rtf")) {
                    // Checked before the Office list, which also holds ".rtf", so RTF gets its own
                    // dispatch and keeps the "rtf" tag.
                    result.setFormat(extension);
                    if (!MetaCleanMain.dispatchGetSize(main, result)) {
                        //error de lectura del fichero
                        main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                    }
                } else if (extension.equals("pdf")) {
                    result.setFormat(extension);
                    if (!MetaCleanMain.dispatchGetSource(main, result)) {
                        //error de lectura del fichero
                        main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                    }

                } else if (extension.equals("odt") || extension.equals("ods") || extension.equals("odp")) {
                    // All three ODF kinds share one "odf" tag.
                    result.setFormat("odf");

                    if (!MetaCleanMain.dispatchGetText(main, result)) {
                        //error de lectura del fichero
                        main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                    }

                } else if (StringUtils.contains(".doc, .dot, .docx, .docm, .dotx, .dotm, .xls, .xlt, .xlsx, .xlsm, .xltx, .xltm, .xlsb, "
                        + ".ppt, .pot, .pptx, .pptm, .potx, .potm, .ppsx, .ppsm, .vsd, .rtf", extension)
                        && extension.length() > 2 && extension.length() < 5) {
                    // Reached through a substring test on the dotted list, limited to 3 or 4
                    // characters; this split gives the older names "office97" and the rest
                    // "office2007".
                    if (extension.equals("doc") || extension.equals("dot") || extension.equals("ppt")
                            || extension.equals("pot") || extension.equals("xls") || extension.equals("xlt") || extension.equals("vsd")) {
                        result.setFormat("office97");
                    } else {
                        result.setFormat("office2007");
                    }
                    // Both Office families use dispatchGetTabCount; only the tag differs.
                    if (!MetaCleanMain.dispatchGetTabCount(main, result)) {
                        //error de lectura del fichero
                        main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                    }

                } else if (StringUtils.contains(".3g2, .3gp2, .3gp, .3gpp, .dvb, .f4a, .f4b, .f4p, .f4v, .m4a, "
                        + ".m4b, .m4p, .m4v, .mov, .qt, .mp4, .mqv, .qtif, .qti, .qif, "
                        + ".mp3, .avi, .avi, .divx, .djvu, .djv, .fla, .flv, .la, .ofr, .pac, .swf, .wav, .wv, "
                        + "wma, wmv, .dcp, .exv, .gif, .hdp, .wdp, .jxr, .jp2, .icc, .icm, .jpf, .j2k, .jpm, .jpx, "
                        + ".jpeg, .jpg, .jpe, .mie, .mos, .mpo, .png, .jng, .mng, .psd, .psb, .thm, .tiff, .tif, "
                        + ".vrd, .arw, .cr2, .crw, .dng, .fff, .ciff, .cs1, .erf, .iiq, .mef, .mrw, .nef, .nrw, "
                        + ".orf, .pef, .raf, .raw, .rw2, .rwl, .sr2, .srw, .x3f, .3fr, .asf, .btf, .dcr, .eip, .fpx, "
                        + ".inx, .j2c, .jpc, .k25, .kdc, .miff, .mif, .pict, .pct, .psp, .pspimage, .riff, .rif, "
                        + ".rwz, .srf, .webp, .xcf, .ai, .ait, .eps, .epsf, .ps, .exif, .ind, .indd, .indt, .xmp", extension)) {

                    // The multimedia list is again searched as a substring and then cut to 2 to 4
                    // characters, the same length limit as in the clean branch.
                    if (extension.length() > 1 && extension.length() < 5) {
                        //multimedia
                        result.setFormat(extension);
                        if (!MetaCleanMain.dispatchGetString(main, result)) {
                            //error de lectura del fichero
                            main.showMessage(MetaCleanMain.bundle.getString("errorLecturaMsg"), MetaCleanMain.bundle.getString("msgFicherosSeleccionados"), JOptionPane.WARNING_MESSAGE);
                        } else {
                            // A fresh load resets the delete button to its normal icon and
                            // tooltip, replacing the saved icon a previous clean may have set.
                            main.deleteMetaImagesButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/DelMetas.png")));
                            main.deleteMetaImagesButton.setToolTipText(MetaCleanMain.bundle.getString("borraMetaImagenes"));
                        }
                    }
                }
            } else if (action.contains("save")) {
                //botones habilitados
                main.pdfSaveButton.setEnabled(true);
                // Together with pdfSaveButton above, the four buttons come back enabled whether or
                // not the write worked.
                main.officeSaveButton.setEnabled(true);
                main.browseButton.setEnabled(true);
                main.loadButton.setEnabled(true);

                // Only the exact string "correcto" counts as success; every button then shows the
                // saved icon and tooltip.
                if (status.contentEquals("correcto")) {
                    main.pdfSaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/saved.png")));
                    main.pdfSaveButton.setToolTipText(MetaCleanMain.bundle.getString("metaGuardadoOK"));

                    main.officeSaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/saved.png")));
                    main.officeSaveButton.setToolTipText(MetaCleanMain.bundle.getString("metaGuardadoOK"));

                    main.browseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/saved.png")));
                    main.browseButton.setToolTipText(MetaCleanMain.bundle.getString("metaGuardadoOK"));

                    main.loadButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/saved.png")));
                    main.loadButton.setToolTipText(MetaCleanMain.bundle.getString("metaGuardadoOK"));
                } else {
                    //error
                    MetaCleanMain.loadingFrame.setVisible(false);
                    // Status is still "error" when no branch ran or the write returned plain
                    // failure; the keys below mirror the load errors, with "PermisosEscritura" and
                    // "VersionJava9o10" only here.
                    if (status.contentEquals("error")) {
                        main.showMessage(MetaCleanMain.bundle.getString("errorGuardarFichero"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("ficheroVacio")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroVacio"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("PermisosLectura")) {
                        main.showMessage(MetaCleanMain.bundle.getString("PermisosLectura"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("PermisosEscritura")) {
                        main.showMessage(MetaCleanMain.bundle.getString("PermisosEscritura"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("ficheroNoExiste")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroNoExiste"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("formatoFicheroIncorrecto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("formatoFicheroIncorrecto").replace("XXX", extension).replace("YYY", extension + "x"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("ficheroCorrupto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroCorrupto"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("ficheroProtegido")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroProtegido"), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("ficheroAbierto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("ficheroAbierto").replace("XXX", filePath), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("OpenXML-Estricto")) {
                        main.showMessage(MetaCleanMain.bundle.getString("OpenXML-Estricto").replace("XXX", filePath), MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    } else if (status.contentEquals("VersionJava9o10")) {
                        //Intenta descargar si es posible la version para Windows con archivo ZIP

                        if (DateConverter.isWindows()) {
                            // On Windows the user may download a compatible build; YES_OPTION is
                            // 0, the index of options[0], so only the download button opens it,
                            // while cancel or closing the dialog does nothing.
                            Object[] options = {MetaCleanMain.bundle.getString("BotonDescargar"), MetaCleanMain.bundle.getString("batchProcessBotonCancelar")};
                            int opcion2 = JOptionPane.showOptionDialog(main, MetaCleanMain.bundle.getString("VersionJava9o10"), MetaCleanMain.bundle.getString("DescargarVersionCompatible"), JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);

                            if (opcion2 == JOptionPane.YES_OPTION) {
                                MetaCleanMain.appInstance.openURL("http://www.software-vendor.example/downloads/WithJRE/MetaCleanWinJRE.zip");
                            }
                        } else {
                            // Other systems only get a notice, with no download offered.
                            main.showMessage(MetaCleanMain.bundle.getString("VersionJava9o10Linux"), MetaCleanMain.bundle.getString("DescargarVersionCompatible"), JOptionPane.WARNING_MESSAGE);
                        }

                    } else {
                        // Any other status text is shown as it is.
                        main.showMessage(status, MetaCleanMain.bundle.getString("tituloVentanaGuardando"), JOptionPane.WARNING_MESSAGE);
                    }
                }
            } else if (action.equals("actualizaMetaClean")) {
                // Update results: "NoHayNuevaVersion" and "actualizacionRealizada" are
                // informational, and any other answer is an error.
                MetaCleanMain.loadingFrame.setVisible(false);
                if (status.contentEquals("NoHayNuevaVersion")) {
                    main.showMessage(MetaCleanMain.bundle.getString("actualizandoMetaCleanNoNew"), MetaCleanMain.bundle.getString("actualizandoMetaCleanProceso"), JOptionPane.INFORMATION_MESSAGE);
                } else if (status.contentEquals("actualizacionRealizada")) {
                    main.showMessage(MetaCleanMain.bundle.getString("actualizandoMetaCleanActualizado"), MetaCleanMain.bundle.getString("actualizandoMetaCleanProceso"), JOptionPane.INFORMATION_MESSAGE);
                } else if (MetaCleanMain.activationConfig.getProxyHost().isEmpty() || MetaCleanMain.activationConfig.getProxyPort().isEmpty()) {
                    //proxy incompleto, pedimos uno
                    main.showMessage(MetaCleanMain.bundle.getString("actualizandoMetaCleanSetProxy"), MetaCleanMain.bundle.getString("actualizandoMetaCleanProceso"), JOptionPane.ERROR_MESSAGE);
                    // An empty proxy host or port triggers a proxy request; the dialog is created
                    // once and kept in the static proxyDialog for reuse.
                    if (MetaCleanMain.proxyDialog == null) {
                        MetaCleanMain.proxyDialog = new ListPanel();
                    }
                    // The main window drops always-on-top and is disabled while the proxy dialog
                    // is up, so input goes to the dialog.
                    MetaCleanMain.appInstance.setAlwaysOnTop(false);
                    MetaCleanMain.appInstance.setEnabled(false);
                    MetaCleanMain.proxyDialog.setVisible(true);
                } else {
                    // A complete proxy is already configured, so the text returned by the check is
                    // shown as the error.
                    main.showMessage(status, MetaCleanMain.bundle.getString("actualizandoMetaCleanProceso"), JOptionPane.ERROR_MESSAGE);

                }
            }
        } catch (Exception e) {
            // Any exception from a loader, cleaner or dispatch ends the job with its message under
            // the loading title, even for a save; the finally block still runs.
            main.showMessage(e.getMessage(), MetaCleanMain.bundle.getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
        } finally {
            // Restores the triggering control only if it is still disabled, and also makes it
            // visible.
            if (!component.isEnabled()) {
                //si el componente sigue deshabilitado, lo habilitamos de nuevo

                component.setEnabled(true);
                component.setVisible(true);

            }
            // Hidden again here because the success paths above never hide it.
            MetaCleanMain.loadingFrame.setVisible(false);
            // Inside run this thread is alive, so isAlive() holds and interrupt() just sets its
            // interrupted flag as run ends.
            if (isAlive()) {
                interrupt(); //interrumpimos el hilo
            }
        }
    }
}

/*
 * Copies or moves each regular file of the work folder into a folder the user picks, and lists one
 * result line per file. processButtonActionPerformed checks the destination, takes a snapshot of
 * the file list and starts a SwingWorker. Its background loop calls transfer for each file and
 * publishes the returned line. process appends those lines and advances the ProgressFrame, and
 * done re-enables the button and reports how many files were handled. Closing the window cancels a
 * run that is not finished. The static on* methods take the dialog as an argument and forward to
 * its private handlers.
 */
package view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * Copia o mueve los ficheros limpios que quedan en la carpeta de trabajo (MetaCleanMain.TEMP_ZIP_PATH)
 * a una carpeta que elige el usuario. Cada fichero deja una linea en la lista de resultados.
 */
public class WelcomeActions extends javax.swing.JDialog {

    javax.swing.JLabel infoLabel;
    javax.swing.JTextField destinationField;
    javax.swing.JButton browseButton;
    javax.swing.JRadioButton copyRadioButton;
    javax.swing.JRadioButton moveRadioButton;
    javax.swing.JButton processButton;
    javax.swing.JButton closeButton;
    /**
     * One line per file handled; it is cleared at the start of each run.
     */
    javax.swing.DefaultListModel<String> resultsModel;
    javax.swing.JList<String> resultsList;
    /**
     * A new frame for each run. It stays null until the first run, hence the null checks in the
     * iconify handlers.
     */
    ProgressFrame progressFrame;
    /**
     * The worker of the latest run, or null before any run.
     */
    SwingWorker<Void, String> worker;

    public WelcomeActions(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        infoLabel = new javax.swing.JLabel();
        destinationField = new javax.swing.JTextField(30);
        // getBundle ignores its argument and always returns MetaCleanMain.bundle.
        browseButton = new javax.swing.JButton(getBundle(this).getString("CopyMoveBrowse"));
        copyRadioButton = new javax.swing.JRadioButton(getBundle(this).getString("CopyMoveCopy"), true);
        moveRadioButton = new javax.swing.JRadioButton(getBundle(this).getString("CopyMoveMove"));
        processButton = new javax.swing.JButton(getBundle(this).getString("CopyMoveProcess"));
        closeButton = new javax.swing.JButton(getBundle(this).getString("CopyMoveClose"));
        resultsModel = new javax.swing.DefaultListModel<>();
        resultsList = new javax.swing.JList<>(resultsModel);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(getBundle(this).getString("CopyMoveFilesTitle"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        // Each time the dialog is shown, formComponentShown recounts the work folder and checks
        // the licence.
        addComponentListener(new WelcomeShownRelay(this));
        addWindowListener(new WelcomeWindowAdapter(this));

        javax.swing.ButtonGroup modeGroup = new javax.swing.ButtonGroup();
        modeGroup.add(copyRadioButton);
        modeGroup.add(moveRadioButton);
        browseButton.addActionListener(new WelcomeActionRelay(this));
        processButton.addActionListener(new ExitActionRelay(this));
        processButton.addMouseListener(new WelcomeHoverAdapter(this));
        closeButton.addActionListener(new WelcomeClosingListener(this));
        resultsList.setCellRenderer(new ErrorCellRenderer(this));

        javax.swing.JPanel destinationPanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        destinationPanel.add(new javax.swing.JLabel(getBundle(this).getString("CopyMoveDestination")));
        destinationPanel.add(destinationField);
        destinationPanel.add(browseButton);
        destinationPanel.add(copyRadioButton);
        destinationPanel.add(moveRadioButton);

        javax.swing.JPanel topPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
        topPanel.add(infoLabel, java.awt.BorderLayout.NORTH);
        topPanel.add(destinationPanel, java.awt.BorderLayout.CENTER);

        javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttonPanel.add(processButton);
        buttonPanel.add(closeButton);

        javax.swing.JPanel contentPanel = new javax.swing.JPanel(new java.awt.BorderLayout(8, 8));
        contentPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        contentPanel.add(topPanel, java.awt.BorderLayout.NORTH);
        contentPanel.add(new javax.swing.JScrollPane(resultsList), java.awt.BorderLayout.CENTER);
        contentPanel.add(buttonPanel, java.awt.BorderLayout.SOUTH);
        setContentPane(contentPanel);

        // A fixed size rather than pack, so the results list has room for long lines.
        setSize(760, 420);
        setLocationRelativeTo(getParent());
    }

    /** The cleaned copies waiting in the work folder. */
    private static File[] workFiles() {
        // Only regular files are kept, not subfolders. listFiles returns null when the path is not
        // a readable folder, and that becomes an empty array, so the count is 0 and the loop does
        // nothing.
        File[] files = new File(MetaCleanMain.TEMP_ZIP_PATH).listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }

    private void formComponentShown(ComponentEvent evt) {
        // errorShown is static, so it is reset for each showing.
        setErrorShown(false);
        // With the licence locked, the info text is replaced and the process button is disabled.
        if (MetaCleanMain.licenceLocked()) {
            infoLabel.setText(getBundle(this).getString("CopyMoveLicenceOff"));
            processButton.setEnabled(false);
        } else {
            // XXX is replaced by the number of files waiting; three files give "3".
            infoLabel.setText(getBundle(this).getString("CopyMoveInfo").replace("XXX", String.valueOf(workFiles().length)));
        }
    }

    private void browseButtonActionPerformed(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser(destinationField.getText());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(getBundle(this).getString("seleccionaUnDirectorioMsg"));
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            destinationField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    private void processButtonActionPerformed(ActionEvent evt) {
        final File destination = new File(destinationField.getText());
        // An empty field or a path that is not a folder shows a warning and starts nothing.
        if (destinationField.getText().isEmpty() || !destination.isDirectory()) {
            JOptionPane.showMessageDialog(this, getBundle(this).getString("seleccionaUnDirectorioMsg"),
                    getBundle(this).getString("CopyMoveFilesTitle"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The snapshot is taken once. Files that appear later are not handled, and files.length is
        // the fixed total used for progress.
        final File[] files = workFiles();
        // The mode is read once, so changing the radio buttons during a run has no effect on it.
        final boolean move = moveRadioButton.isSelected();
        resultsModel.clear();
        setErrorShown(false);
        // Blocks a second run while this one is going; done enables the button again.
        processButton.setEnabled(false);
        progressFrame = new ProgressFrame();
        worker = new SwingWorker<Void, String>() {
            volatile int count; // done() reads it at once when the run is cancelled

            @Override
            protected Void doInBackground() {
                // The check comes before each file, and count grows only after a transfer and its
                // publish. After a cancel, count is therefore the number of files already handled.
                for (; count < files.length && !isCancelled(); count++) {
                    publish(transfer(files[count], destination, move));
                }
                return null;
            }

            @Override
            protected void process(List<String> lines) {
                // Runs on the event thread and may get several published lines in one call.
                for (String line : lines) {
                    resultsModel.addElement(line);
                }
                // The frame shows the latest line and how many lines are listed so far, for
                // example the fourth of five. Once the worker is done, finish takes over.
                if (!isDone()) {
                    progressFrame.step(lines.get(lines.size() - 1), resultsModel.size());
                }
            }

            @Override
            protected void done() {
                // Runs on the event thread after the loop ends or after a cancel.
                processButton.setEnabled(true);
                // Recounts the folder. After moving five files it shows 0; after copying, the
                // count does not change.
                infoLabel.setText(getBundle(WelcomeActions.this).getString("CopyMoveInfo").replace("XXX", String.valueOf(workFiles().length)));
                // A cancelled run gives the cancel text. Otherwise XXX is count and YYY is the
                // total, for example 5 and 5.
                progressFrame.finish(isCancelled() ? getBundle(WelcomeActions.this).getString("batchProcessCanceled")
                        : getBundle(WelcomeActions.this).getString("progressDone").replace("XXX", String.valueOf(count))
                        .replace("YYY", String.valueOf(files.length)), count);
            }
        };
        // The frame gets the worker and the total before execute, so it is ready before the first
        // process call.
        progressFrame.start(worker, files.length);
        worker.execute();
    }

    /** Copies or moves one file into the destination folder; the line of the results list. */
    private String transfer(File file, File destination, boolean move) {
        // The file keeps its name in the destination folder.
        File target = new File(destination, file.getName());
        // An existing file is never overwritten. It becomes an error line naming the file, and the
        // loop goes on to the next file.
        if (target.exists()) {
            return getBundle(this).getString("CopyMoveFileError").replace("XXX", file.getName())
                    .replace("YYY", getBundle(this).getString("batchProcessFicheroExiste").replace("XXX", file.getName()));
        }
        try {
            if (move) {
                Files.move(file.toPath(), target.toPath());
            } else {
                // COPY_ATTRIBUTES also copies the file's attributes, such as its modification
                // time, onto the copy.
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            }
            return getBundle(this).getString("CopyMoveFileOK").replace("XXX", file.getName()).replace("YYY", target.getAbsolutePath());
        } catch (IOException ex) {
            return getBundle(this).getString("CopyMoveFileError").replace("XXX", file.getName()).replace("YYY", ex.toString());
        }
    }

    private void formWindowClosed(WindowEvent evt) {
        // Closing the window stops a copy still running.
        if (worker != null && !worker.isDone()) {
            // The interrupt stops the loop at its next check, and done then reports the cancel.
            worker.cancel(true);
        }
    }

    /**
     * Static, so it is shared by every instance of the dialog.
     */
    private static boolean errorShown;

    static java.util.ResourceBundle getBundle(WelcomeActions owner) { return MetaCleanMain.bundle; }
    static boolean isErrorShown() { return errorShown; }
    static void setErrorShown(boolean shown) { errorShown = shown; }

    static void onBrowse(WelcomeActions owner, ActionEvent evt) {
        owner.browseButtonActionPerformed(evt);
    }

    static void onClose(WelcomeActions owner, ActionEvent evt) {
        owner.dispose();
    }

    static void onComponentShown(WelcomeActions owner, ComponentEvent evt) {
        owner.formComponentShown(evt);
    }

    static void onHoverEnter(WelcomeActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The hover colour. onHoverExit restores the close button's colour as the normal one.
        evt.getComponent().setForeground(Color.BLUE);
    }

    static void onHoverExit(WelcomeActions owner, MouseEvent evt) {
        evt.getComponent().setCursor(Cursor.getDefaultCursor());
        evt.getComponent().setForeground(owner.closeButton.getForeground());
    }

    static void onProcess(WelcomeActions owner, ActionEvent evt) {
        owner.processButtonActionPerformed(evt);
    }

    static void onWindowClosed(WelcomeActions owner, WindowEvent evt) {
        owner.formWindowClosed(evt);
    }

    static void onWindowDeiconified(WelcomeActions owner, WindowEvent evt) {
        // There is no frame before the first run.
        if (owner.progressFrame != null) {
            owner.progressFrame.setState(java.awt.Frame.NORMAL);
        }
    }

    static void onWindowIconified(WelcomeActions owner, WindowEvent evt) {
        if (owner.progressFrame != null) {
            owner.progressFrame.setState(java.awt.Frame.ICONIFIED);
        }
    }
}

/*
 * Builds the application's main frame: a file list, document tabs in the fixed order PDF, Office,
 * ODF, RTF, Multimedia, a toolbar, a licence status bar and menus. Static fields such as
 * appInstance, bundle, fileList, activationConfig, loadingFrame, toolbar and TEMP_ZIP_PATH are
 * shared with the other windows, so main sets them in a fixed order. Loading or saving a file
 * starts a MetadataTask while the loading frame is shown. The static dispatch methods either fill
 * a tab from a CleanOptions or read a tab back into one and pass it to the format's cleaner, which
 * returns a status string. Listener relay classes call the static on* entry points with the frame
 * as owner.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FileUtils;

import metadata.cleaner.LegacyOfficeMetaCleaner;
import metadata.cleaner.OdfMetaCleaner;
import metadata.cleaner.OoxmlMetaCleaner;
import metadata.cleaner.PdfMetaCleaner;
import metadata.cleaner.RtfMetaCleaner;
import options.CleanOptions;

/**
 * Ventana principal: lista de ficheros a la izquierda, pestanas de metadatos (PDF, Office, ODF, RTF, Multimedia)
 * a la derecha, barra de herramientas arriba y menu.
 */
public class MetaCleanMain extends javax.swing.JFrame {

    public MetaCleanMain() {
        initComponents();
    }

    /**
     * Metodo para iniciar los componentes
     */
    private void initComponents() {

        // Nearly every line reads the static bundle, so main loads it first. fileList is static
        // and replaced each time a frame is constructed; other windows reach it as
        // MetaCleanMain.fileList.
        splitPane = new javax.swing.JSplitPane();
        tabs = new javax.swing.JTabbedPane();
        // The model must stay a DefaultListModel, because addFiles, removeSelected and clearList
        // cast to it.
        fileList = new javax.swing.JList(new DefaultListModel());
        fileChooser = new javax.swing.JFileChooser();
        countLabel = new javax.swing.JLabel();
        licenceLabel = new javax.swing.JLabel();
        hideToolbarCheck = new javax.swing.JCheckBox(bundle.getString("mainPdfOcultarBarraHerramientas"));
        hideMenubarCheck = new javax.swing.JCheckBox(bundle.getString("mainPdfOcultarMenu"));
        hideWindowUICheck = new javax.swing.JCheckBox(bundle.getString("mainPdfOcultarVentana"));
        centerWindowCheck = new javax.swing.JCheckBox(bundle.getString("mainPdfCentrarVentana"));
        displayTitleCheck = new javax.swing.JCheckBox(bundle.getString("mainPdfMostrarTitulo"));
        // The combo entries come from a comma-separated bundle string. Entry 0 stands for the
        // value -1, so a PDF value v sits at index v + 1; for example, page layout 0 shows as
        // entry 1.
        pageLayoutCombo = new javax.swing.JComboBox(bundle.getString("mainPdfDisposiciones").split(","));
        pageModeCombo = new javax.swing.JComboBox(bundle.getString("mainPdfModos").split(","));
        Object[] propColumns = {bundle.getString("mainColumnaNombre"), bundle.getString("mainColumnaValor")};
        // The three document property tables start empty with a name and a value column, both
        // editable. The multimedia table has its own model with a tag column.
        EditableTableModel pdfModel = new EditableTableModel(this, new Object[0][0], propColumns);
        pdfModel.editableColumns = new boolean[]{true, true};
        EditableTableModel2 officeModel = new EditableTableModel2(this, new Object[0][0], propColumns);
        officeModel.editableColumns = new boolean[]{true, true};
        EditableTableModel odfModel = new EditableTableModel(this, new Object[0][0], propColumns);
        odfModel.editableColumns = new boolean[]{true, true};
        pdfTable = new javax.swing.JTable(pdfModel);
        officeTable = new javax.swing.JTable(officeModel);
        odfTable = new javax.swing.JTable(odfModel);
        mediaTable = new javax.swing.JTable(new FileTableModel(this, new Object[0][0],
                new Object[]{bundle.getString("mainColumnaEtiqueta"), bundle.getString("mainColumnaValor")}));

        // Closing the frame does nothing by itself. closeWindow, reached through the window-event
        // entry points, handles leftover copies, empties the work folder and disposes the frame;
        // onClosed then ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(bundle.getString("jPanelFuncionalidades"));
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/16x16/logos_productos.png")).getImage());
        addWindowListener(new MainWindowAdapter(this));

        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setDialogTitle(bundle.getString("mainDialogoAbrir"));
        for (javax.swing.filechooser.FileFilter filter : new javax.swing.filechooser.FileFilter[]{new PdfFileFilter2(this),
                new ExcelFileFilter(this), new PowerPointFileFilter2(this), new OdtFileFilter(this), new OpenOfficeFileFilter(this),
                new AudioFileFilter(this), new PostScriptFileFilter(this)}) {
            fileChooser.addChoosableFileFilter(filter);
        }
        // addChoosableFileFilter makes each added filter the current one, so this line puts the
        // chooser back to showing every file.
        fileChooser.setFileFilter(fileChooser.getAcceptAllFileFilter());

        // Lista de ficheros
        fileList.addMouseListener(new MainMouseClickListener(this));
        // Two mouse listeners are needed, one for clicks and one for the hand cursor. Together
        // with the key and focus listeners, they feed fileListClicked, hover, keyPressed and the
        // focus entry point.
        fileList.addMouseListener(new MainSidebarHoverAdapter(this));
        fileList.addKeyListener(new MainKeyListenerThree(this));
        fileList.addKeyListener(new MetaCleanChangeKeyAdapter(this));
        fileList.addFocusListener(new MainFocusAdapter(this));
        // This fires when another window installs a new list model, so the count label keeps up.
        fileList.addPropertyChangeListener("model", new MainPropertyChangeListener(this));
        // The list buttons use the shared helper, which sets the bundle text and the action, hover
        // and key listeners.
        button(browseButton, "mainBotonAbrir", new MetaCleanBrowseRelay(this), new MainHoverAdapter(this), new MainKeyAdapter(this));
        button(loadButton, "mainBotonCargar", new MainActionListener3(this), new MainHoverAdapter2(this), new MainKeyReleaseAdapter(this));
        button(removeButton, "mainBotonQuitar", new MetaCleanToArrayRelay(this), new MainHoverAdapterB(this), new MainShortcutAdapter(this));
        javax.swing.JPanel listButtons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        listButtons.add(browseButton);
        listButtons.add(loadButton);
        listButtons.add(removeButton);
        javax.swing.JPanel listPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
        listPanel.add(listButtons, java.awt.BorderLayout.NORTH);
        listPanel.add(new javax.swing.JScrollPane(fileList), java.awt.BorderLayout.CENTER);
        listPanel.add(countLabel, java.awt.BorderLayout.SOUTH);
        // The call needs fileList and countLabel, both created above; at this point the label
        // shows zero files.
        countFiles();

        // Pestana PDF
        button(pdfSaveButton, "mainBotonGuardar", new MainSaveActionRelay(this), new MainHoverAdapterC(this), new MainKeyListener(this));
        button(pdfAddButton, "mainBotonAnadir", new MetaCleanAddElementListener(this), null, null);
        button(pdfRemoveButton, "mainBotonQuitar", new MainActionListenerThree(this), null, null);
        // Each viewer option has its own listener. dispatchGetTextField reads these controls back
        // when the PDF is saved.
        hideToolbarCheck.addActionListener(new MetaCleanBooleanValueRelay(this));
        hideMenubarCheck.addActionListener(new MetaCleanEqualsRelay(this));
        hideWindowUICheck.addActionListener(new MetaCleanContainsKeyListener(this));
        centerWindowCheck.addActionListener(new MainActionListenerA(this));
        displayTitleCheck.addActionListener(new MainActionListenerB(this));
        pageLayoutCombo.addActionListener(new MainActionListenerTwo(this));
        pageModeCombo.addActionListener(new MainChangeListenerRelay(this));
        // Key listeners on the property tables feed keyPressed, where Insert adds a row and Delete
        // removes one.
        pdfTable.addKeyListener(new MainBundleKeyRelay(this));
        javax.swing.JPanel viewerPanel = new javax.swing.JPanel(new java.awt.GridLayout(0, 2));
        viewerPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("mainPdfPreferenciasVisor")));
        viewerPanel.add(hideToolbarCheck);
        viewerPanel.add(hideMenubarCheck);
        viewerPanel.add(hideWindowUICheck);
        viewerPanel.add(centerWindowCheck);
        viewerPanel.add(displayTitleCheck);
        viewerPanel.add(new javax.swing.JLabel());
        viewerPanel.add(new javax.swing.JLabel(bundle.getString("mainPdfDisposicion")));
        viewerPanel.add(pageLayoutCombo);
        viewerPanel.add(new javax.swing.JLabel(bundle.getString("mainPdfModo")));
        viewerPanel.add(pageModeCombo);
        javax.swing.JPanel pdfExtra = new javax.swing.JPanel(new java.awt.BorderLayout());
        pdfExtra.add(viewerPanel, java.awt.BorderLayout.NORTH);
        pdfExtra.add(propertiesPanel(pdfTable, pdfAddButton, pdfRemoveButton), java.awt.BorderLayout.CENTER);
        // documentTab fills pdfFields with new field objects, so listeners on single fields can be
        // attached only after this call. Indices 6 and 7 are the masked date fields.
        tabs.addTab("PDF", documentTab(pdfFields, true, pdfExtra, pdfSaveButton));
        pdfFields[0].addInputMethodListener(new MetaCleanInputMethodListener(this));
        pdfFields[6].addKeyListener(new DigitOnlyKeyListener(this));
        pdfFields[7].addKeyListener(new MainKeyTypedFilter(this));

        // Pestana Office
        button(officeSaveButton, "mainBotonGuardar", new MetaCleanCanWriteListener(this), new MainHoverListener(this), new MainKeyListenerTwo(this));
        button(officeAddButton, "mainBotonAnadir", new MainActionListenerOne(this), null, null);
        button(officeRemoveButton, "mainBotonQuitar", new MetaCleanCellEditorListener(this), null, null);
        officeTable.addKeyListener(new MainIconGapKeyRelay(this));
        // The Office tab matches the PDF one without the viewer preferences. officeFields[6] is
        // its creation-date field.
        tabs.addTab("Office", documentTab(officeFields, true, propertiesPanel(officeTable, officeAddButton, officeRemoveButton), officeSaveButton));
        officeFields[6].addKeyListener(new DigitOnlyKeyListener2(this));

        // Pestana ODF
        button(odfSaveButton, "mainBotonGuardar", new MainSetValueListener(this), new MainMouseHoverListener(this), new MainKeyPressAdapter(this));
        button(odfAddButton, "mainBotonAnadir", new MainEditingColumnListener(this), null, null);
        button(odfRemoveButton, "mainBotonQuitar", new MainAddTabActionListener(this), null, null);
        odfTable.addKeyListener(new MainKeyListener2(this));
        tabs.addTab("ODF", documentTab(odfFields, true, propertiesPanel(odfTable, odfAddButton, odfRemoveButton), odfSaveButton));

        // Pestana RTF: se muestran los metadatos y se elimina el grupo info
        button(rtfSaveButton, "mainBotonLimpiarRtf", new MetaCleanSubstringRelay(this), new MainMouseHoverRelay(this), new MetaCleanCursorKeyAdapter(this));
        // The RTF tab has read-only fields and no property table: it only shows what was read. Its
        // button cleans the file instead of saving edits.
        tabs.addTab("RTF", documentTab(rtfFields, false, null, rtfSaveButton));

        // Pestana Multimedia
        button(deleteMetaImagesButton, "borraMetaImagenes", new MainOpenActionRelay(this), new MainPanelHoverAdapter(this), new MetaCleanDefaultCapableKeyAdapter(this));
        // The icon must be on the classpath; if getResource returns null, the ImageIcon
        // constructor throws and the frame is not built.
        deleteMetaImagesButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/iconos/24x24/DelMetas.png")));
        button(previewButton, "mainBotonVistaPrevia", new MetaCleanResourceListener(this), new MetaCleanDirectoryHoverAdapter(this), new MetaCleanFocusKeyAdapter(this));
        button(allTagsButton, "mainBotonTodasEtiquetas", new MetaCleanGetKeyListener(this), new MetaCleanHoverAdapter(this), new MainShortcutKeyAdapter(this));
        // Clicks on the multimedia table go to mediaTableClicked. Leaving the table clears the
        // tooltip a single click set.
        mediaTable.addMouseListener(new MainMouseClickAdapter(this));
        mediaTable.addMouseListener(new MainMouseExitListener(this));
        mediaTable.addKeyListener(new MainKeyAdapterB(this));
        javax.swing.JPanel mediaButtons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        mediaButtons.add(previewButton);
        mediaButtons.add(allTagsButton);
        mediaButtons.add(deleteMetaImagesButton);
        javax.swing.JPanel mediaPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
        mediaPanel.add(new javax.swing.JScrollPane(mediaTable), java.awt.BorderLayout.CENTER);
        mediaPanel.add(mediaButtons, java.awt.BorderLayout.SOUTH);
        // Tab indices are fixed by this order: PDF 0, Office 1, ODF 2, RTF 3, Multimedia 4. The
        // dispatch methods, saveCurrentTab and onTabChanged select or test these numbers, so
        // inserting a tab shifts all of them.
        tabs.addTab("Multimedia", mediaPanel);
        tabs.addChangeListener(new MetaCleanChangeListener(this));

        // Barra de estado: licencia y boton de compra
        button(buyButton, "mainBotonComprar", new MetaCleanBundleListener(this), new MetaCleanLanguageHoverListener(this), null);
        // The licence text doubles as a link: a press opens the licence notice, and hovering shows
        // the hand cursor.
        licenceLabel.addMouseListener(new MetaCleanHoverListener(this));
        licenceLabel.addMouseListener(new MetaCleanMousePressedListener(this));
        javax.swing.JPanel statusPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
        statusPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 6, 2, 6));
        statusPanel.add(licenceLabel, java.awt.BorderLayout.CENTER);
        statusPanel.add(buyButton, java.awt.BorderLayout.EAST);

        // Menu
        javax.swing.JMenu fileMenu = new javax.swing.JMenu(bundle.getString("mainMenuArchivo"));
        // Menu items are built through menuItem, which takes the text from the bundle. Most of
        // them repeat a button's job through an entry point.
        javax.swing.JMenu toolsMenu = new javax.swing.JMenu(bundle.getString("mainMenuHerramientas"));
        javax.swing.JMenu helpMenu = new javax.swing.JMenu(bundle.getString("mainMenuAyuda"));
        menuItem(fileMenu, "mainMenuAbrir", new MainSelectedFileActionListener(this), "control O");
        menuItem(fileMenu, "mainMenuCargar", new MainDoClickActionListener(this), "F5");
        menuItem(fileMenu, "mainMenuSiguiente", new MainNextActionRelay(this), "alt DOWN");
        // saveItem and deleteAllItem are kept in fields so applyLicence and onTabChanged can
        // enable or disable them later.
        saveItem = menuItem(fileMenu, "mainMenuGuardar", new MainActionListener(this), "control S");
        fileMenu.addSeparator();
        menuItem(fileMenu, "mainMenuQuitar", new MainActionRelay(this), null);
        menuItem(fileMenu, "mainMenuVaciarLista", new MainCommandRelay(this), null);
        menuItem(fileMenu, "mainMenuSeleccionarTodo", new MetaCleanSelectedRowsListener(this), null);
        menuItem(fileMenu, "mainMenuSeleccionarNada", new MainSecondaryActionListener(this), null);
        menuItem(fileMenu, "mainMenuRefrescarLista", new MainMouseMotionActionListener(this), null);
        fileMenu.addSeparator();
        // Quit uses the same closeWindow path as the window's close button.
        menuItem(fileMenu, "mainMenuSalir", new MainDeleteDirectoryRelay(this), "control Q");
        menuItem(toolsMenu, "mainMenuBuscarFicheros", new MainToolbarActionRelay(this), null);
        menuItem(toolsMenu, "mainMenuBuscarMetadatos", new MainSecondActionListener(this), null);
        menuItem(toolsMenu, "mainMenuLotes", new MainActionListenerC(this), null);
        menuItem(toolsMenu, "mainMenuListaDocumentos", new MainActionListenerD(this), null);
        toolsMenu.addSeparator();
        deleteAllItem = menuItem(toolsMenu, "borraMetaImagenes", new MetaCleanGetClassRelay(this), null);
        menuItem(toolsMenu, "mainBotonVistaPrevia", new MetaCleanCanReadListener(this), null);
        menuItem(toolsMenu, "mainBotonTodasEtiquetas", new MetaCleanToStringListener(this), null);
        toolsMenu.addSeparator();
        menuItem(toolsMenu, "mainMenuMenuContextual", new MainMenuActionRelay(this), null);
        menuItem(toolsMenu, "mainMenuPreferencias", new MainPropertyListenerRelay(this), null);
        // The proxy item opens a fresh ListPanel each time; see openProxy.
        menuItem(toolsMenu, "mainMenuProxy", new MainActionListenerE(this), null);
        menuItem(helpMenu, "mainMenuAyudaContenido", new MainActionListenerFour(this), "F1");
        menuItem(helpMenu, "mainMenuActualizaciones", new MetaCleanRefreshRelay(this), null);
        helpMenu.addSeparator();
        menuItem(helpMenu, "mainMenuAvisoLicencia", new MetaCleanLowerCaseListener(this), null);
        menuItem(helpMenu, "mainMenuRegistrar", new MetaCleanKeyCodeListener(this), null);
        menuItem(helpMenu, "mainBotonComprar", new MainActionListener2(this), null);
        // The three menus are added in the order they were built.
        javax.swing.JMenuBar menuBar = new javax.swing.JMenuBar();
        menuBar.add(fileMenu);
        menuBar.add(toolsMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);

        // toolbar is static and assigned only here, near the end. addFiles, removeSelected,
        // clearList and applyLicence all call it, so they must not run before construction
        // finishes.
        toolbar = new ToolbarPanel();
        splitPane.setLeftComponent(listPanel);
        splitPane.setRightComponent(tabs);
        splitPane.setDividerLocation(320);
        // The toolbar takes the top, the list-and-tabs split the centre, and the licence bar the
        // bottom. The divider starts 320 pixels from the left.
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(toolbar, java.awt.BorderLayout.NORTH);
        getContentPane().add(splitPane, java.awt.BorderLayout.CENTER);
        getContentPane().add(statusPanel, java.awt.BorderLayout.SOUTH);
        setSize(1240, 760);
        // A null argument centres the 1240x760 frame on the screen.
        setLocationRelativeTo(null);
    }

    /** Texto, oyente de accion, de "hover" y de teclado de un boton. */
    private void button(javax.swing.JButton b, String key, java.awt.event.ActionListener action,
            java.awt.event.MouseListener hover, java.awt.event.KeyListener keys) {
        // Every button gets its text from the bundle and one action listener. The hover and key
        // listeners are optional and skipped when null.
        b.setText(bundle.getString(key));
        b.addActionListener(action);
        if (hover != null) {
            b.addMouseListener(hover);
        }
        if (keys != null) {
            b.addKeyListener(keys);
        }
    }

    /**
     * The shortcut uses KeyStroke.getKeyStroke syntax, such as "control O" or "alt DOWN"; null
     * means no accelerator.
     */
    private javax.swing.JMenuItem menuItem(javax.swing.JMenu menu, String key, java.awt.event.ActionListener action, String shortcut) {
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(bundle.getString(key));
        item.addActionListener(action);
        if (shortcut != null) {
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke(shortcut));
        }
        menu.add(item);
        return item;
    }

    /** Pestana de documento: campos (titulo ... fecha de modificacion), zona extra y boton de guardar. */
    private javax.swing.JPanel documentTab(javax.swing.JTextField[] fields, boolean editable, java.awt.Component extra, javax.swing.JButton save) {
        // The method fills the caller's array in place and returns the panel. It makes one row per
        // FIELD_KEYS entry: the label in column 0 gets no extra width and the field in column 1
        // takes it all. Rows 0 to 5 are plain text fields and rows 6 and 7 masked date fields, so
        // the array needs at least FIELD_KEYS.length slots.
        javax.swing.JPanel form = new javax.swing.JPanel(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.insets = new java.awt.Insets(2, 6, 2, 6);
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        for (int i = 0; i < FIELD_KEYS.length; i++) {
            fields[i] = i < 6 ? new javax.swing.JTextField() : dateField();
            fields[i].setEditable(editable);
            c.gridy = i;
            c.gridx = 0;
            c.weightx = 0;
            form.add(new javax.swing.JLabel(bundle.getString(FIELD_KEYS[i])), c);
            c.gridx = 1;
            c.weightx = 1;
            form.add(fields[i], c);
        }
        javax.swing.JPanel saveBar = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        saveBar.add(save);
        javax.swing.JPanel tab = new javax.swing.JPanel(new java.awt.BorderLayout());
        tab.add(form, java.awt.BorderLayout.NORTH);
        // The extra area takes the centre when given; the RTF tab passes null and gets only the
        // fields and its button.
        if (extra != null) {
            tab.add(extra, java.awt.BorderLayout.CENTER);
        }
        tab.add(saveBar, java.awt.BorderLayout.SOUTH);
        return tab;
    }

    /**
     * The table goes in a scroll pane under a titled border, with its add and remove buttons below
     * it on the left.
     */
    private javax.swing.JPanel propertiesPanel(javax.swing.JTable table, javax.swing.JButton add, javax.swing.JButton remove) {
        javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        buttons.add(add);
        buttons.add(remove);
        javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout());
        panel.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("mainPropiedadesPersonalizadas")));
        panel.add(new javax.swing.JScrollPane(table), java.awt.BorderLayout.CENTER);
        panel.add(buttons, java.awt.BorderLayout.SOUTH);
        return panel;
    }

    /** Campo de fecha "yyyy-MM-dd HH:mm:ss": solo cifras. */
    private static javax.swing.JTextField dateField() {
        try {
            // Each # in the mask accepts one digit, and unfilled places show '_'. PERSIST keeps
            // partial text when focus leaves, and readFields reads that raw text. The mask is a
            // constant, so ParseException cannot come from user input and is rethrown unchecked.
            javax.swing.text.MaskFormatter mask = new javax.swing.text.MaskFormatter("####-##-## ##:##:##");
            mask.setPlaceholderCharacter('_');
            javax.swing.JFormattedTextField field = new javax.swing.JFormattedTextField(mask);
            field.setFocusLostBehavior(javax.swing.JFormattedTextField.PERSIST);
            return field;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * These shared single instances are set at startup or on first use and read by other windows.
     * appInstance must exist before the LicenseManager is created.
     */
    public static MetaCleanMain appInstance;
    public static java.util.ResourceBundle bundle;
    public static PdfLoadingFrame loadingFrame;
    public static String TEMP_ZIP_PATH = System.getProperty("java.io.tmpdir") + java.io.File.separator + "MetaCleanTemp";
    public static app.license.LicenseManager activationConfig;
    /**
     * proxyDialog is replaced on every openProxy. batchWindow and documentsWindow are built once
     * and reused.
     */
    public static ListPanel proxyDialog;
    public static AboutBoxActions batchWindow;
    public static DocumentActions documentsWindow;
    public static ToolbarPanel toolbar;
    public static javax.swing.JList fileList;
    /**
     * deleteAllMetadata creates this on first use with STAY_OPEN and reuses it for every later
     * delete.
     */
    public exiftool.ExifTool exifTool;
    /**
     * This holds the path last passed to loadFile and stays empty until then. While it is empty,
     * save, delete, preview and all tags do nothing.
     */
    String selectedFilePath = "";
    /**
     * The buy button is public; see the startup note in main.
     */
    public javax.swing.JButton buyButton = new javax.swing.JButton();
    javax.swing.JButton deleteMetaImagesButton = new javax.swing.JButton();
    javax.swing.JButton pdfSaveButton = new javax.swing.JButton();
    javax.swing.JButton officeSaveButton = new javax.swing.JButton();
    javax.swing.JButton browseButton = new javax.swing.JButton();
    javax.swing.JButton loadButton = new javax.swing.JButton();
    javax.swing.JButton odfSaveButton = new javax.swing.JButton();
    javax.swing.JButton rtfSaveButton = new javax.swing.JButton();
    private final javax.swing.JButton removeButton = new javax.swing.JButton();
    private final javax.swing.JButton previewButton = new javax.swing.JButton();
    private final javax.swing.JButton allTagsButton = new javax.swing.JButton();
    private final javax.swing.JButton pdfAddButton = new javax.swing.JButton();
    private final javax.swing.JButton pdfRemoveButton = new javax.swing.JButton();
    private final javax.swing.JButton officeAddButton = new javax.swing.JButton();
    private final javax.swing.JButton officeRemoveButton = new javax.swing.JButton();
    private final javax.swing.JButton odfAddButton = new javax.swing.JButton();
    private final javax.swing.JButton odfRemoveButton = new javax.swing.JButton();
    /** Campos de cada pestana: titulo, asunto, autor, palabras clave, creador, productor, fecha de creacion y de modificacion. */
    final javax.swing.JTextField[] pdfFields = new javax.swing.JTextField[8];
    final javax.swing.JTextField[] officeFields = new javax.swing.JTextField[8];
    final javax.swing.JTextField[] odfFields = new javax.swing.JTextField[8];
    final javax.swing.JTextField[] rtfFields = new javax.swing.JTextField[8];
    /**
     * The bundle keys label rows 0 to 7 in the same order as values() and the field arrays, and
     * documentTab builds exactly this many rows.
     */
    private static final String[] FIELD_KEYS = {"mainCampoTitulo", "mainCampoAsunto", "mainCampoAutor", "mainCampoPalabrasClave",
        "mainCampoCreador", "mainCampoProductor", "mainCampoFechaCreacion", "mainCampoFechaModificacion"};
    /**
     * tabs and licenceLabel are package-visible, so the static dispatch methods and entry points
     * can use them.
     */
    javax.swing.JTabbedPane tabs;
    javax.swing.JLabel licenceLabel;
    private javax.swing.JLabel countLabel;
    private javax.swing.JSplitPane splitPane;
    private javax.swing.JFileChooser fileChooser;
    private javax.swing.JCheckBox hideToolbarCheck;
    private javax.swing.JCheckBox hideMenubarCheck;
    private javax.swing.JCheckBox hideWindowUICheck;
    private javax.swing.JCheckBox centerWindowCheck;
    private javax.swing.JCheckBox displayTitleCheck;
    private javax.swing.JComboBox pageLayoutCombo;
    private javax.swing.JComboBox pageModeCombo;
    private javax.swing.JTable pdfTable;
    private javax.swing.JTable officeTable;
    private javax.swing.JTable odfTable;
    private javax.swing.JTable mediaTable;
    private javax.swing.JMenuItem saveItem;
    private javax.swing.JMenuItem deleteAllItem;
    /** Metadatos mostrados en cada pestana (los leidos). */
    private CleanOptions pdfShown, officeShown, odfShown;

    public static void main(final String[] args) {
        // The bundle is loaded before any window code, because the frame, the dialogs and the
        // LicenseManager read it; ResourceBundle picks it for the default locale.
        bundle = java.util.ResourceBundle.getBundle("view/Bundle");
        java.awt.EventQueue.invokeLater(() -> {
            loadingFrame = new PdfLoadingFrame();
            // The loading frame is created once and only shown or hidden after that.
            loadingFrame.setFocusableWindowState(false); // el foco sigue en la ventana principal
            // mkdirs returns false without error when the folder already exists.
            new File(TEMP_ZIP_PATH).mkdirs();
            // La ventana antes que la licencia: LicenseManager toca appInstance.buyButton
            appInstance = new MetaCleanMain();
            activationConfig = new app.license.LicenseManager();
            // Command-line paths are added before the frame is shown, so windowOpened can select
            // and load the first one.
            for (String arg : args) {
                appInstance.addFiles(new File(arg));
            }
            // applyLicence needs appInstance, activationConfig and the toolbar the frame built.
            appInstance.applyLicence();
            appInstance.setVisible(true);
            // The notice opens for a server edition as well as for a licence error or an exceeded
            // limit.
            if (activationConfig.getServerEdition() || activationConfig.getLicenseError() || activationConfig.getLimitExceeded()) {
                new WindowActions(appInstance, false).setVisible(true);
            }
        });
    }

    /** Con la prueba agotada o un error de licencia no se guarda ni se limpia, y la ventana dice por que. */
    void applyLicence() {
        // Seven controls are enabled or disabled together: the three save buttons, the RTF clean
        // button, the multimedia delete button and the two matching menu items. Each call sets
        // them either way, so calling it again after the licence changes unlocks them.
        boolean locked = licenceLocked();
        for (javax.swing.JComponent c : new javax.swing.JComponent[]{pdfSaveButton, officeSaveButton, odfSaveButton,
                rtfSaveButton, deleteMetaImagesButton, saveItem, deleteAllItem}) {
            c.setEnabled(!locked);
        }
        // The label priority is: limit exceeded, then licence error with errorText appended, then
        // server edition, otherwise empty.
        licenceLabel.setText(activationConfig.getLimitExceeded() ? bundle.getString("mainLicenciaExcedida")
                : activationConfig.getLicenseError() ? bundle.getString("mainLicenciaErronea") + " " + errorText()
                : activationConfig.getServerEdition() ? bundle.getString("mainLicenciaPrueba") : "");
        // A null foreground lets the label take its inherited colour; the toolbar then applies its
        // own licence rules.
        licenceLabel.setForeground(locked ? java.awt.Color.RED : null);
        toolbar.applyLicence();
    }

    /** Prueba agotada, error de licencia o un contador de usos que no se puede llevar: no se guarda ni se limpia. */
    static boolean licenceLocked() {
        // The result is true when the limit, licence or generic error flag is set, or when
        // getTempPathError or getTempFilesError returns false. MainActions, save,
        // deleteAllMetadata and onTabChanged all use this same test.
        return activationConfig.getLimitExceeded() || activationConfig.getLicenseError() || activationConfig.getGenericError()
                || !activationConfig.getTempPathError() || !activationConfig.getTempFilesError();
    }

    private String errorText() {
        // A message that is a bundle key is translated; any other message is shown as is, and a
        // null message becomes the text "null".
        String message = activationConfig.getErrorMessage();
        return message != null && bundle.containsKey(message) ? bundle.getString(message) : String.valueOf(message);
    }

    public static void applyListSelection(javax.swing.JList list, boolean selected) {
        // Selecting needs at least one row, since an empty list would give the interval 0..-1;
        // clearSelection covers both the empty case and deselecting. For example, five files
        // select indices 0 to 4.
        if (selected && list.getModel().getSize() > 0) {
            list.setSelectionInterval(0, list.getModel().getSize() - 1);
        } else {
            list.clearSelection();
        }
    }

    /** Entrada del gestor de ficheros (freedesktop) que abre los ficheros elegidos en MetaClean. */
    static String dispatchCreaMenuContextual(MetaCleanMain owner) {
        String status;
        try {
            // The jar path comes from the running code's location. toURI turns URL escapes such as
            // %20 back into plain characters.
            String jar = new File(MetaCleanMain.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
            File entry = new File(System.getProperty("user.home"), ".local" + File.separator + "share" + File.separator
                    + "applications" + File.separator + "metaclean.desktop");
            // The entry is written in UTF-8 to ~/.local/share/applications/metaclean.desktop,
            // replacing any earlier one; FileUtils creates missing parent folders. %F in Exec
            // makes the desktop pass each chosen file as an argument, and MimeType lists the types
            // the entry is offered for.
            FileUtils.writeStringToFile(entry, "[Desktop Entry]\nType=Application\nName=" + bundle.getString("jPanelFuncionalidades")
                    + "\nComment=" + bundle.getString("mainMenuContextualComentario") + "\nExec=java -jar \"" + jar + "\" %F\n"
                    + "Terminal=false\nCategories=Utility;\nMimeType=application/pdf;application/rtf;application/msword;"
                    + "application/vnd.ms-excel;application/vnd.ms-powerpoint;application/vnd.visio;"
                    + "application/vnd.openxmlformats-officedocument.wordprocessingml.document;"
                    + "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;"
                    + "application/vnd.openxmlformats-officedocument.presentationml.presentation;"
                    + "application/vnd.oasis.opendocument.text;application/vnd.oasis.opendocument.spreadsheet;"
                    + "application/vnd.oasis.opendocument.presentation;image/jpeg;image/png;image/tiff;image/gif;"
                    + "audio/mpeg;video/mp4;video/x-msvideo;video/quicktime;\n", "UTF-8");
            // The status is "correcto" on success; otherwise it is the exception message, or
            // "null". Dialog type 1 is information and 0 is error, matching the JOptionPane
            // constants. XXX in the bundle message is replaced with the path written.
            status = "correcto";
            owner.showMessage(bundle.getString("mainMenuContextualCreado").replace("XXX", entry.getPath()), bundle.getString("mainMenuMenuContextual"), 1);
        } catch (Exception e) {
            status = String.valueOf(e.getMessage());
            owner.showMessage(status, bundle.getString("mainMenuMenuContextual"), 0);
        }
        return status;
    }

    static boolean dispatchGetSize(MetaCleanMain owner, CleanOptions options) {
        // RTF metadata goes into the read-only RTF tab, index 3. No copy is kept, because RTF
        // cleaning does not read the fields.
        owner.showFields(owner.rtfFields, options);
        owner.tabs.setSelectedIndex(3);
        return true;
    }

    static boolean dispatchGetSource(MetaCleanMain owner, CleanOptions options) {
        // The options are stored as pdfShown for readFields, then shown in the fields and the
        // property table. Only the value 1 checks a viewer box.
        owner.pdfShown = options;
        owner.showFields(owner.pdfFields, options);
        owner.showProperties(owner.pdfTable, options);
        owner.hideToolbarCheck.setSelected(options.getHideToolbarFlag() == 1);
        owner.hideMenubarCheck.setSelected(options.getHideMenubarFlag() == 1);
        owner.hideWindowUICheck.setSelected(options.getHideWindowUIFlag() == 1);
        owner.centerWindowCheck.setSelected(options.getCenterWindowFlag() == 1);
        owner.displayTitleCheck.setSelected(options.getDisplayDocTitleFlag() == 1);
        // Layout and mode shift by one, so -1 selects entry 0. A value outside -1 to (entry count
        // - 2) makes setSelectedIndex throw IllegalArgumentException.
        owner.pageLayoutCombo.setSelectedIndex(options.getPageLayout() + 1);
        owner.pageModeCombo.setSelectedIndex(options.getPageMode() + 1);
        // The saved icon is removed from the PDF save button after the load.
        owner.markModified(owner.pdfSaveButton);
        owner.tabs.setSelectedIndex(0);
        return true;
    }

    static boolean dispatchGetString(MetaCleanMain owner, CleanOptions options) {
        // With no tag map, the method returns false and leaves the table and the selected tab as
        // they were. Otherwise the multimedia table lists every tag and value, and tab 4 is shown.
        if (options.getCustomProperties() == null) {
            return false;
        }
        owner.showProperties(owner.mediaTable, options);
        owner.tabs.setSelectedIndex(4);
        return true;
    }

    static boolean dispatchGetTabCount(MetaCleanMain owner, CleanOptions options) {
        // This is the Office counterpart of the PDF case, without viewer options: the options
        // become officeShown and tab 1 is selected.
        owner.officeShown = options;
        owner.showFields(owner.officeFields, options);
        owner.showProperties(owner.officeTable, options);
        owner.markModified(owner.officeSaveButton);
        owner.tabs.setSelectedIndex(1);
        return true;
    }

    static boolean dispatchGetText(MetaCleanMain owner, CleanOptions options) {
        // This is the ODF counterpart: the options become odfShown and tab 2 is selected.
        owner.odfShown = options;
        owner.showFields(owner.odfFields, options);
        owner.showProperties(owner.odfTable, options);
        owner.markModified(owner.odfSaveButton);
        owner.tabs.setSelectedIndex(2);
        return true;
    }

    /** Guarda el PDF con los valores de la pestana PDF. */
    static String dispatchGetTextField(MetaCleanMain owner, String filePath, String fileName) {
        // The PDF tab is read against pdfShown, then the viewer settings are added. A checked box
        // gives 1 and an unchecked one 0, and combo index i gives i - 1, so entry 0 writes -1. The
        // cleaner's status string is returned as is.
        CleanOptions options = owner.readFields(owner.pdfFields, owner.pdfTable, owner.pdfShown);
        options.setHideToolbarFlag(owner.hideToolbarCheck.isSelected() ? 1 : 0);
        options.setHideMenubarFlag(owner.hideMenubarCheck.isSelected() ? 1 : 0);
        options.setHideWindowUIFlag(owner.hideWindowUICheck.isSelected() ? 1 : 0);
        options.setCenterWindowFlag(owner.centerWindowCheck.isSelected() ? 1 : 0);
        options.setDisplayDocTitleFlag(owner.displayTitleCheck.isSelected() ? 1 : 0);
        options.setPageLayout(owner.pageLayoutCombo.getSelectedIndex() - 1);
        options.setPageMode(owner.pageModeCombo.getSelectedIndex() - 1);
        return PdfMetaCleaner.cleanPdf(filePath, fileName, options, true);
    }

    /** RTF: se elimina el grupo info. */
    static String dispatchGetTitleAtFromStrings(MetaCleanMain owner, String filePath, String fileName) {
        // The tab's fields play no part; the cleaner gets a new CleanOptions. Only the exact
        // status "correcto" refreshes the RTF fields, from another new CleanOptions; any other
        // status leaves the old values on show.
        String status = RtfMetaCleaner.cleanRtf(filePath, fileName, new CleanOptions(), true);
        if (status.contentEquals("correcto")) {
            owner.showFields(owner.rtfFields, new CleanOptions());
        }
        return status;
    }

    static String dispatchGetToolTipTextFromStrings(MetaCleanMain owner, String filePath, String fileName, String format) {
        // Only the exact format "Office2007" goes to the OOXML cleaner. Any other value goes to
        // the legacy Office cleaner.
        CleanOptions options = owner.readFields(owner.officeFields, owner.officeTable, owner.officeShown);
        return format.contentEquals("Office2007") ? OoxmlMetaCleaner.cleanOoxml(filePath, fileName, options, true)
                : LegacyOfficeMetaCleaner.cleanLegacyOffice(filePath, fileName, options, true);
    }

    static String dispatchGetValue(MetaCleanMain owner, String filePath, String fileName, String format) {
        // The ODF tab is read against odfShown and the ODF cleaner's status is returned.
        return OdfMetaCleaner.cleanOdf(filePath, fileName, owner.readFields(owner.odfFields, owner.odfTable, owner.odfShown), true);
    }

    private static String[] values(CleanOptions o) {
        // The order is field index 0 to 7 and matches FIELD_KEYS; showFields and readFields index
        // both arrays in step.
        return new String[]{o.getTitle(), o.getSubject(), o.getAuthor(), o.getKeywords(), o.getCreator(), o.getProducer(),
            o.getCreationDate(), o.getModificationDate()};
    }

    private void showFields(javax.swing.JTextField[] fields, CleanOptions options) {
        String[] values = values(options);
        // The loop runs over fields.length, so the array must not be longer than the eight values.
        // A null value shows as empty text.
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i] == null ? "" : values[i]);
        }
    }

    private void showProperties(javax.swing.JTable table, CleanOptions options) {
        // The table model must be a DefaultTableModel. Rows are cleared first, so a null map
        // leaves an empty table; entries are added in the map's iteration order.
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
        if (options.getCustomProperties() != null) {
            for (Map.Entry<String, String> e : options.getCustomProperties().entrySet()) {
                model.addRow(new Object[]{e.getKey(), e.getValue()});
            }
        }
    }

    /** Valores de los campos; un campo vacio que no tenia valor se deja como esta (null). */
    private CleanOptions readFields(javax.swing.JTextField[] fields, javax.swing.JTable table, CleanOptions shown) {
        // With no shown options, every old value counts as null.
        String[] old = values(shown == null ? new CleanOptions() : shown);
        String[] now = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            String text = fields[i].getText().trim();
            // A date field, index 6 or 7, with no digit at all is treated as empty. The untouched
            // mask text "____-__-__ __:__:__" is one example.
            if (i >= 6 && !text.matches(".*\\d.*")) {
                text = ""; // fecha vacia: sin fecha
            }
            // An empty field gives null when the old value was null, meaning leave it, and "" when
            // there was a value, meaning clear it. So a title shown as "X" and erased gives "",
            // while one never set and left empty gives null.
            now[i] = text.isEmpty() && old[i] == null ? null : text;
        }
        CleanOptions options = new CleanOptions();
        options.setTitle(now[0]);
        options.setSubject(now[1]);
        options.setAuthor(now[2]);
        options.setKeywords(now[3]);
        options.setCreator(now[4]);
        options.setProducer(now[5]);
        options.setCreationDate(now[6]);
        options.setModificationDate(now[7]);
        // An open cell editor still holds the typed value. Stopping it commits that value to the
        // model before the rows are read.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        // A map is built when the file had properties or the table has rows. Deleting every row of
        // a file that had properties therefore sends an empty map, while a file without properties
        // and an empty table sends none. Rows with a blank name are skipped, and a repeated name
        // keeps the later value at the first one's position.
        if ((shown != null && shown.getCustomProperties() != null) || table.getRowCount() > 0) {
            Map<String, String> properties = new LinkedHashMap<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                String name = String.valueOf(table.getValueAt(r, 0)).trim();
                if (!name.isEmpty()) {
                    properties.put(name, String.valueOf(table.getValueAt(r, 1)));
                }
            }
            options.setCustomProperties(properties);
        }
        return options;
    }

    public void openURL(String url) {
        try {
            // The desktop browser is used when Java supports it, otherwise xdg-open. Any failure,
            // including a malformed URL, is shown as a warning titled with the URL.
            if (java.awt.Desktop.isDesktopSupported() && java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.BROWSE)) {
                java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
            } else {
                new ProcessBuilder("xdg-open", url).start();
            }
        } catch (Exception e) {
            showMessage(e.getMessage(), url, javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

    public void showMessage(String message, String title, int type) {
        // type is a JOptionPane message-type constant, and the frame is the dialog's parent.
        javax.swing.JOptionPane.showMessageDialog(this, message, title, type);
    }

    // ---- trabajos de la ventana ----

    private static String extension(String path) {
        // This returns the text after the last dot, lowercased: "Report.PDF" gives "pdf". With no
        // dot, lastIndexOf is -1, so the whole name comes back: "README" gives "readme".
        String name = new File(path).getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    void addFiles(File... files) {
        // List entries are absolute path strings. A file already listed is skipped, so the list
        // holds no duplicates.
        DefaultListModel model = (DefaultListModel) fileList.getModel();
        for (File f : files) {
            if (!model.contains(f.getAbsolutePath())) {
                model.addElement(f.getAbsolutePath());
            }
        }
        // The toolbar and the count are refreshed once, after the whole batch.
        toolbar.refreshList();
        countFiles();
    }

    private void countFiles() {
        // The bundle text carries XXX where the number of files goes.
        countLabel.setText(bundle.getString("mainFicherosEnLista").replace("XXX", String.valueOf(fileList.getModel().getSize())));
    }

    private void browse() {
        // Files are added only when the dialog is approved with at least one file chosen. The
        // first chosen file is then selected, scrolled into view and loaded, with browseButton as
        // the component passed to loadFile.
        if (fileChooser.showOpenDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFiles().length > 0) {
            addFiles(fileChooser.getSelectedFiles());
            fileList.setSelectedValue(fileChooser.getSelectedFiles()[0].getAbsolutePath(), true);
            loadSelected(browseButton);
        }
    }

    private void loadSelected(java.awt.Component component) {
        // Nothing is loaded without a selection; with several rows selected, getSelectedValue
        // gives the lowest one.
        if (fileList.getSelectedValue() != null) {
            loadFile(fileList.getSelectedValue().toString(), component);
        }
    }

    /** Carga los metadatos de un fichero (MetadataTask "load") con la ventana "cargando" a la vista. */
    void loadFile(String path, java.awt.Component component) {
        // selectedFilePath is set before the task starts, so later saves target this file whatever
        // the load's outcome.
        selectedFilePath = path;
        setTitle(bundle.getString("jPanelFuncionalidades") + " - " + new File(path).getName());
        // Clearing the icons and tooltips of the browse and load buttons drops the state left by
        // an earlier task.
        for (javax.swing.JButton b : new javax.swing.JButton[]{browseButton, loadButton}) {
            b.setIcon(null);
            b.setToolTipText(null);
        }
        if (component instanceof javax.swing.AbstractButton) {
            component.setEnabled(false); // la lista sigue con el foco
        }
        loadingFrame.setVisible(true);
        new MetadataTask(this, extension(path), "load", path, TEMP_ZIP_PATH + File.separator + new File(path).getName(), component).start();
    }

    /** Guarda el fichero cargado (MetadataTask "save"): el limpiador escribe una copia y la pone sobre el original. */
    private void save(javax.swing.JButton button) {
        // When the licence is locked, the status label text is shown as a warning and nothing
        // starts.
        if (licenceLocked()) {
            showMessage(licenceLabel.getText(), bundle.getString("tituloVentanaGuardando"), javax.swing.JOptionPane.WARNING_MESSAGE);
        } else if (!selectedFilePath.isEmpty()) {
            // These buttons are disabled before the task starts so no other save or load begins
            // meanwhile; nothing here enables them again. The passed button may repeat one already
            // in the list.
            for (javax.swing.JButton b : new javax.swing.JButton[]{pdfSaveButton, officeSaveButton, browseButton, loadButton, button}) {
                b.setEnabled(false);
            }
            loadingFrame.setVisible(true);
            // The task receives "save" with the same kind and work path as the load.
            new MetadataTask(this, extension(selectedFilePath), "save", selectedFilePath,
                    TEMP_ZIP_PATH + File.separator + new File(selectedFilePath).getName(), button).start();
        }
    }

    private void deleteAllMetadata() {
        if (licenceLocked()) {
            showMessage(licenceLabel.getText(), bundle.getString("borraMetaImagenes"), javax.swing.JOptionPane.WARNING_MESSAGE);
        } else if (!selectedFilePath.isEmpty()) {
            if (exifTool == null) {
                exifTool = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN); // MetadataTask borra con ExifTool
            }
            // The same licence and no-file checks as save apply, but only the delete button is
            // disabled while the task runs.
            deleteMetaImagesButton.setEnabled(false);
            loadingFrame.setVisible(true);
            // The job name is passed as the task's action, with the same kind and work path as a
            // load.
            new MetadataTask(this, extension(selectedFilePath), "borraTodosLosMetadatosMM", selectedFilePath,
                    TEMP_ZIP_PATH + File.separator + new File(selectedFilePath).getName(), deleteMetaImagesButton).start();
        }
    }

    /** Guardar desde el menu: el boton de la pestana elegida. */
    private void saveCurrentTab() {
        javax.swing.JButton[] saves = {pdfSaveButton, officeSaveButton, odfSaveButton, rtfSaveButton};
        // Tab indices 0 to 3 map to the four document save buttons; the Multimedia tab, index 4,
        // has none, so nothing happens there. doClick on a disabled button does nothing, so a
        // locked licence blocks this path too.
        if (tabs.getSelectedIndex() < saves.length) {
            saves[tabs.getSelectedIndex()].doClick();
        }
    }

    /** Tras editar una opcion vuelve el icono de guardar (MetadataTask pone saved.png al guardar). */
    private void markModified(javax.swing.JButton save) {
        // A save button without an icon marks unsaved edits, and its tooltip goes back to the
        // plain save text.
        save.setIcon(null);
        save.setToolTipText(bundle.getString("mainBotonGuardar"));
    }

    private void loadNext() {
        // With no selection, getSelectedIndex is -1, so the first file is loaded. At the last file
        // nothing happens: with three files, index 1 selected loads index 2, and index 2 selected
        // does nothing.
        int next = fileList.getSelectedIndex() + 1;
        if (next < fileList.getModel().getSize()) {
            fileList.setSelectedIndex(next);
            fileList.ensureIndexIsVisible(next);
            loadSelected(fileList);
        }
    }

    private void removeSelected() {
        DefaultListModel model = (DefaultListModel) fileList.getModel();
        // Removal is by value. Values are unique because addFiles skips duplicates, so each
        // selected entry removes only its own row.
        for (Object value : fileList.getSelectedValuesList()) {
            model.removeElement(value);
        }
        toolbar.refreshList();
        countFiles();
    }

    private void clearList() {
        ((DefaultListModel) fileList.getModel()).clear();
        toolbar.refreshList();
        countFiles();
    }

    private void addRow(javax.swing.JTable table) {
        ((DefaultTableModel) table.getModel()).addRow(new Object[]{"", ""});
    }

    private void removeRow(javax.swing.JTable table) {
        // An open editor is stopped first so its value is not written into a row that is removed
        // or shifted. Only the first selected row is removed, and nothing is removed without a
        // selection.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        if (table.getSelectedRow() >= 0) {
            ((DefaultTableModel) table.getModel()).removeRow(table.getSelectedRow());
        }
    }

    private void openPreview() {
        // Preview and all tags open modal dialogs, and only once a file has been loaded.
        if (!selectedFilePath.isEmpty()) {
            new CoverPanelActions(this, true).setVisible(true);
        }
    }

    private void openAllTags() {
        if (!selectedFilePath.isEmpty()) {
            new MetadataDialog(this, true).setVisible(true);
        }
    }

    /** Un clic en una etiqueta muestra su valor entero; doble clic abre todas las etiquetas. */
    private void mediaTableClicked(MouseEvent evt) {
        int row = mediaTable.rowAtPoint(evt.getPoint());
        // A double click opens every tag; its first click has already set the tooltip. A single
        // click on a row shows the full column-1 value as the table's tooltip, and a click below
        // the rows does nothing.
        if (evt.getClickCount() > 1) {
            openAllTags();
        } else if (row >= 0) {
            mediaTable.setToolTipText(String.valueOf(mediaTable.getValueAt(row, 1)));
        }
    }

    /** Un clic en un fichero de la lista lo carga. */
    private void fileListClicked(MouseEvent evt) {
        int index = fileList.locationToIndex(evt.getPoint());
        // locationToIndex returns the nearest row even below the last one, or -1 for an empty
        // list, so the cell-bounds check keeps clicks on blank space from loading. Ctrl and shift
        // clicks only change the selection.
        if (index >= 0 && fileList.getCellBounds(index, index).contains(evt.getPoint()) && !evt.isControlDown() && !evt.isShiftDown()) {
            loadFile(fileList.getModel().getElementAt(index).toString(), fileList);
        }
    }

    private void showLicenceNotice() {
        // The notice window is non-modal, and a new one is built for each request.
        new WindowActions(this, false).setVisible(true);
    }

    private void buy() {
        // The buy menu item also goes through here, so a disabled buy button blocks both.
        if (buyButton.isEnabled()) {
            openURL(bundle.getString("mainUrlTienda"));
        }
    }

    /** Trabajo sin fichero de MetadataTask ("actualizaMetaClean", "creaMenuContextual"). */
    private void startTask(String job, boolean loading) {
        // The job name serves as both task kind and action, with empty paths and the menu bar as
        // the component. The loading frame is shown for the update check and hidden for the
        // context-menu entry.
        loadingFrame.setVisible(loading);
        new MetadataTask(this, job, job, "", "", getJMenuBar()).start();
    }

    private void openBatch() {
        // One batch window serves the session. It is built on first use and shown again later as
        // it was left.
        if (batchWindow == null) {
            batchWindow = new AboutBoxActions();
        }
        batchWindow.setVisible(true);
    }

    private void openDocuments() {
        if (documentsWindow == null) {
            documentsWindow = new DocumentActions();
        }
        documentsWindow.setVisible(true);
    }

    private void openProxy() {
        // Unlike the batch and document windows, a new proxy dialog is built every time and
        // replaces the static reference.
        proxyDialog = new ListPanel();
        proxyDialog.setVisible(true);
    }

    /** Al cerrar: ofrece copiar o mover las copias limpias que quedan en la carpeta de trabajo, y la vacia. */
    private void closeWindow() {
        // list returns null when the folder is missing, and then no dialog opens. The dialog is
        // modal, so the user deals with the leftover copies before the folder and everything still
        // in it is deleted; deleteQuietly reports no errors.
        String[] left = new File(TEMP_ZIP_PATH).list();
        if (left != null && left.length > 0) {
            new WelcomeActions(this, true).setVisible(true);
        }
        FileUtils.deleteQuietly(new File(TEMP_ZIP_PATH));
        dispose();
    }

    /** Al abrir: se carga el primer fichero recibido en la linea de ordenes. */
    private void windowOpened() {
        // This runs only when files came from the command line and nothing is selected yet; the
        // first file is then selected and loaded.
        if (fileList.getModel().getSize() > 0 && fileList.getSelectedIndex() < 0) {
            fileList.setSelectedIndex(0);
            loadSelected(fileList);
        }
    }

    /** "Hover": mano y color en los botones, mano en la lista y en el aviso de licencia. */
    private void hover(MouseEvent evt, boolean entered) {
        java.awt.Component c = evt.getComponent();
        // A disabled component never gets the hand cursor or the colour. Leaving always restores
        // the default cursor, and only buttons change colour, back to the inherited one through
        // null.
        boolean active = entered && c.isEnabled();
        c.setCursor(java.awt.Cursor.getPredefinedCursor(active ? java.awt.Cursor.HAND_CURSOR : java.awt.Cursor.DEFAULT_CURSOR));
        if (c instanceof javax.swing.AbstractButton) {
            c.setForeground(active ? HOVER_COLOR : null);
        }
    }

    private static final java.awt.Color HOVER_COLOR = new java.awt.Color(0, 90, 170);

    /** Teclas: Intro pulsa el boton con el foco, carga el fichero de la lista o abre las etiquetas; Supr quita
     * ficheros o propiedades; Insert anade una propiedad. */
    private void keyPressed(KeyEvent evt) {
        java.awt.Component c = evt.getComponent();
        int key = evt.getKeyCode();
        // The cases are checked in order, so Enter on any button always presses it.
        if (c instanceof javax.swing.AbstractButton && key == KeyEvent.VK_ENTER) {
            ((javax.swing.AbstractButton) c).doClick();
        } else if (c == fileList && key == KeyEvent.VK_ENTER) {
            loadSelected(fileList);
        } else if (c == fileList && key == KeyEvent.VK_DELETE) {
            removeSelected();
        } else if (c == mediaTable && key == KeyEvent.VK_ENTER) {
            // Consuming the event stops the table's own Enter binding, which moves the selection
            // down, from also running.
            evt.consume();
            openAllTags();
        } else if (c instanceof javax.swing.JTable && c != mediaTable && key == KeyEvent.VK_INSERT) {
            // Insert and Delete work only on the three property tables, never on the multimedia
            // tag table.
            addRow((javax.swing.JTable) c);
        } else if (c instanceof javax.swing.JTable && c != mediaTable && key == KeyEvent.VK_DELETE) {
            removeRow((javax.swing.JTable) c);
        }
    }

    // ---- puntos de entrada de los oyentes ----
    static void onFileListClicked(MetaCleanMain owner, MouseEvent evt) {
        // The entry points below only forward to the instance methods above or to a dialog, so
        // each relay class needs nothing but the owner.
        owner.fileListClicked(evt);
    }

    static void onMediaTableClicked(MetaCleanMain owner, MouseEvent evt) {
        owner.mediaTableClicked(evt);
    }

    static void onPdfEdited(MetaCleanMain owner, ActionEvent evt) {
        // Clearing the PDF save icon marks the tab as having unsaved edits.
        owner.markModified(owner.pdfSaveButton);
    }

    static void onHoverEntered(MetaCleanMain owner, MouseEvent evt) {
        owner.hover(evt, true);
    }

    static void onHoverExited(MetaCleanMain owner, MouseEvent evt) {
        owner.hover(evt, false);
    }

    static void onFileListFocusGained(MetaCleanMain owner, FocusEvent evt) {
        // la lista recibe el foco: se elige el primer fichero para que Intro y Supr actuen sobre el
        if (fileList.getSelectedIndex() < 0 && fileList.getModel().getSize() > 0) {
            fileList.setSelectedIndex(0);
        }
    }

    static void onKeyPressed(MetaCleanMain owner, KeyEvent evt) {
        owner.keyPressed(evt);
    }

    static void onPdfEdited(MetaCleanMain owner, InputMethodEvent evt) {
        owner.markModified(owner.pdfSaveButton);
    }

    static void onFindFiles(MetaCleanMain owner, ActionEvent evt) {
        // The search dialog is non-modal, so the main window stays usable while it is open.
        new FindFilesDialog(owner, false).setVisible(true);
    }

    static void onPreview(MetaCleanMain owner, ActionEvent evt) {
        owner.openPreview();
    }

    static void onPdfRemoveRow(MetaCleanMain owner, ActionEvent evt) {
        owner.removeRow(owner.pdfTable);
    }

    static void onBrowse(MetaCleanMain owner, ActionEvent evt) {
        owner.browse();
    }

    static void onSelectAll(MetaCleanMain owner, ActionEvent evt) {
        // Every file in the shared list is selected; an empty list is cleared instead.
        applyListSelection(fileList, true);
    }

    static void onLoadNext(MetaCleanMain owner, ActionEvent evt) {
        owner.loadNext();
    }

    static void onFileListModelChanged(MetaCleanMain owner, java.beans.PropertyChangeEvent evt) {
        // otra ventana ha puesto un modelo nuevo en la lista
        owner.countFiles();
    }

    static void onRtfSave(MetaCleanMain owner, ActionEvent evt) {
        // The RTF button goes through the same locked and no-file checks as the document saves.
        owner.save(owner.rtfSaveButton);
    }

    static void onRemoveSelected(MetaCleanMain owner, ActionEvent evt) {
        owner.removeSelected();
    }

    static void onLicenceNotice(MetaCleanMain owner, ActionEvent evt) {
        owner.showLicenceNotice();
    }

    static void onAllTags(MetaCleanMain owner, ActionEvent evt) {
        owner.openAllTags();
    }

    static void onPdfAddRow(MetaCleanMain owner, ActionEvent evt) {
        owner.addRow(owner.pdfTable);
    }

    static void onRefreshList(MetaCleanMain owner, ActionEvent evt) {
        util.ListRefresher.refresh();
        // The count label is recomputed after the list refresh.
        owner.countFiles();
    }

    static void onPreferences(MetaCleanMain owner, ActionEvent evt) {
        // The preferences dialog is modal and blocks until it closes.
        new PanelActions(owner, true).setVisible(true);
    }

    static void onPdfSave(MetaCleanMain owner, ActionEvent evt) {
        owner.save(owner.pdfSaveButton);
    }

    static void onOdfRemoveRow(MetaCleanMain owner, ActionEvent evt) {
        owner.removeRow(owner.odfTable);
    }

    static void onOfficeSave(MetaCleanMain owner, ActionEvent evt) {
        owner.save(owner.officeSaveButton);
    }

    static void onSelectNone(MetaCleanMain owner, ActionEvent evt) {
        // Clearing the selection also leaves Enter and Delete without a target until the list
        // regains focus.
        applyListSelection(fileList, false);
    }

    static void onDeleteAllMetadata(MetaCleanMain owner, ActionEvent evt) {
        owner.deleteAllMetadata();
    }

    static void onClose(MetaCleanMain owner, ActionEvent evt) {
        owner.closeWindow();
    }

    static void onLoadMenuItem(MetaCleanMain owner, ActionEvent evt) {
        // The load button is pressed, so its listener and its enabled state decide what happens.
        owner.loadButton.doClick();
    }

    static void onSearchMetadata(MetaCleanMain owner, ActionEvent evt) {
        // A new non-modal metadata search dialog opens each time.
        new MainActions(owner, false).setVisible(true);
    }

    static void onLoadSelected(MetaCleanMain owner, ActionEvent evt) {
        // The load button is passed as the component to disable during the load.
        owner.loadSelected(owner.loadButton);
    }

    static void onFileListKeyReleased(MetaCleanMain owner, KeyEvent evt) {
        // al soltar la tecla la lista dice que fichero esta elegido
        fileList.setToolTipText(fileList.getSelectedValue() == null ? null : fileList.getSelectedValue().toString());
    }

    static void onBuy(MetaCleanMain owner, ActionEvent evt) {
        owner.buy();
    }

    static void onOfficeRemoveRow(MetaCleanMain owner, ActionEvent evt) {
        owner.removeRow(owner.officeTable);
    }

    static void onDeleteAllMenuItem(MetaCleanMain owner, ActionEvent evt) {
        // The delete button is pressed, so a disabled button makes this menu item do nothing.
        owner.deleteMetaImagesButton.doClick();
    }

    static void onCreateContextMenu(MetaCleanMain owner, ActionEvent evt) {
        // No loading frame is shown for the context-menu entry; dispatchCreaMenuContextual reports
        // the result in a dialog.
        owner.startTask("creaMenuContextual", false);
    }

    static void onOdfAddRow(MetaCleanMain owner, ActionEvent evt) {
        owner.addRow(owner.odfTable);
    }

    static void onOfficeAddRow(MetaCleanMain owner, ActionEvent evt) {
        owner.addRow(owner.officeTable);
    }

    static void onRegister(MetaCleanMain owner, ActionEvent evt) {
        // The registration dialog is modal.
        new RegistrationActions(owner, true).setVisible(true);
    }

    static void onSaveCurrentTab(MetaCleanMain owner, ActionEvent evt) {
        owner.saveCurrentTab();
    }

    static void onClosed(MetaCleanMain owner, WindowEvent evt) {
        // The program ends once the frame is closed, which also stops any threads still running.
        System.exit(0);
    }

    static void onMediaTableExited(MetaCleanMain owner, MouseEvent evt) {
        // Leaving the table drops the tooltip set by the last single click.
        owner.mediaTable.setToolTipText(null);
    }

    static void onClose(MetaCleanMain owner, WindowEvent evt) {
        owner.closeWindow();
    }

    static void onBatch(MetaCleanMain owner, ActionEvent evt) {
        owner.openBatch();
    }

    static void onDocuments(MetaCleanMain owner, ActionEvent evt) {
        owner.openDocuments();
    }

    static void onProxy(MetaCleanMain owner, ActionEvent evt) {
        owner.openProxy();
    }

    static void onCheckUpdates(MetaCleanMain owner, ActionEvent evt) {
        // The update check runs as a task with the loading frame shown.
        owner.startTask("actualizaMetaClean", true);
    }

    static void onOpened(MetaCleanMain owner, WindowEvent evt) {
        owner.windowOpened();
    }

    static void onHelp(MetaCleanMain owner, ActionEvent evt) {
        // Help opens non-modal, so the main window stays usable.
        new ComponentHandler(owner, false).setVisible(true);
    }

    static void onClearList(MetaCleanMain owner, ActionEvent evt) {
        owner.clearList();
    }

    static void onLicenceNotice(MetaCleanMain owner, MouseEvent evt) {
        // A press on the licence label opens the same notice as the menu item.
        owner.showLicenceNotice();
    }

    static void onTabChanged(MetaCleanMain owner, javax.swing.event.ChangeEvent evt) {
        // Guardar (menu) solo en las pestanas de documento y con la licencia en regla
        owner.saveItem.setEnabled(owner.tabs.getSelectedIndex() < 4 && !owner.licenceLocked());
    }

    static void onOdfSave(MetaCleanMain owner, ActionEvent evt) {
        owner.save(owner.odfSaveButton);
    }
}

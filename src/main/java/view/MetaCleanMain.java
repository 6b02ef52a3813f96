package view;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

public class MetaCleanMain extends javax.swing.JFrame {

    public MetaCleanMain() {
        initComponents();
    }

    private void initComponents() {
        // TODO
    }


    public static MetaCleanMain appInstance;
    public static java.util.ResourceBundle bundle;
    public static PdfLoadingFrame cacheHelper;
    public static String TEMP_ZIP_PATH = System.getProperty("java.io.tmpdir") + java.io.File.separator + "MetaCleanTemp";
    public static app.license.LicenseManager activationConfig;
    public static ListPanel cleanOptions;
    public static AboutBoxActions aboutDialog;
    public static DocumentActions archiveHandler;
    public static ToolbarPanel fileHandler;
    public static javax.swing.JList fileList;
    public P.F_2 currentFile;
    String selectedFilePath = "";
    public javax.swing.JButton buyButton = new javax.swing.JButton();
    javax.swing.JButton deleteMetaImagesButton = new javax.swing.JButton();
    javax.swing.JButton pdfSaveButton = new javax.swing.JButton();
    javax.swing.JButton officeSaveButton = new javax.swing.JButton();
    javax.swing.JButton browseButton = new javax.swing.JButton();
    javax.swing.JButton loadButton = new javax.swing.JButton();

    public static void main(String[] args) {
        // TODO
    }

    public static void applyListSelection(javax.swing.JList list, boolean selected) {
        // TODO
    }

    static String dispatchCreaMenuContextual(MetaCleanMain owner) {
        return "error"; // TODO
    }

    static boolean dispatchGetSize(MetaCleanMain owner, options.CleanOptions options) {
        return false; // TODO
    }

    static boolean dispatchGetSource(MetaCleanMain owner, options.CleanOptions options) {
        return false; // TODO
    }

    static boolean dispatchGetString(MetaCleanMain owner, options.CleanOptions options) {
        return false; // TODO
    }

    static boolean dispatchGetTabCount(MetaCleanMain owner, options.CleanOptions options) {
        return false; // TODO
    }

    static boolean dispatchGetText(MetaCleanMain owner, options.CleanOptions options) {
        return false; // TODO
    }

    static String dispatchGetTextField(MetaCleanMain owner, String filePath, String fileName) {
        return "error"; // TODO
    }

    static String dispatchGetTitleAtFromStrings(MetaCleanMain owner, String filePath, String fileName) {
        return "error"; // TODO
    }

    static String dispatchGetToolTipTextFromStrings(MetaCleanMain owner, String filePath, String fileName, String format) {
        return "error"; // TODO
    }

    static String dispatchGetValue(MetaCleanMain owner, String filePath, String fileName, String format) {
        return "error"; // TODO
    }

    public void openURL(String url) {
        // TODO
    }

    public void showMessage(String message, String title, int type) {
        // TODO
    }

    static void dispatchAddActionListener(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchAddAll(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchAddChangeListener(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchAddContainerGap(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchAddElement(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchGetBackground(MetaCleanMain owner, FocusEvent evt) {
        // TODO
    }

    static void dispatchGetBundle(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void dispatchGetLanguageMouse(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchGetMessage(MetaCleanMain owner, InputMethodEvent evt) {
        // TODO
    }

    static void dispatchGetModel(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchGetParent(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchGetParentAction(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchGetResource(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchGetRowCountAction(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchGetSelectedFileAction(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchGetSelectedRows(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchGray(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchHasMoreElements(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchIsDesktopSupported(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchIsDirectory(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchIsEditing(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchLongValue(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchMkdirs(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void dispatchNext(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchSplit(MetaCleanMain owner, java.beans.PropertyChangeEvent evt) {
        // TODO
    }

    static void dispatchSubstring(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchToArray(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchToLowerCase(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void dispatchToString(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onAddChangeListener(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onAddElement(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onAddMouseMotionListener(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onAddPropertyChangeListener(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onAddRow(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onAddTab(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onBooleanValue(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onBrowse(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onCanRead(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onCanWrite(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onContains(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onContainsKey(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onDelete(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onDeleteDirectory(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onDoClick(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onEnterMain(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onEquals(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGet(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetAbsolutePath(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetAccessibleContext(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onGetBundle(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetCellEditor(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetClass(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetDeclaredMethod(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetEditingColumn(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetEditor(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetKey(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetKeyCode(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onGetTabCount(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onHoverBEntered(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverBExited(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverCEntered(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverCExited(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverEntered(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onHoverExited(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onIterator(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onKeyPressed(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onLastIndexOf(MetaCleanMain owner, WindowEvent evt) {
        // TODO
    }

    static void onLength(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onLoad(MetaCleanMain owner, WindowEvent evt) {
        // TODO
    }

    static void onMainActionA(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onMainActionB(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onMainActionC(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onMainActionD(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onMainActionE(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onPrintStackTrace(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onPut(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onRefresh(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onRemoveRow(MetaCleanMain owner, WindowEvent evt) {
        // TODO
    }

    static void onReverseOrder(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSecondaryKeyPressed(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSeparator(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetActionCommand(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onSetBackground(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetBorder(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetBorderPainted(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onSetColumns(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetContentAreaFilled(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetCursor(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetDefaultCapable(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetDialogTitle(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetFocusPainted(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetFocusable(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetIcon(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetIconTextGap(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetInheritsPopupMenu(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetLayout(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetMultiSelectionEnabled(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onSetName(MetaCleanMain owner, MouseEvent evt) {
        // TODO
    }

    static void onSetPreferredSize(MetaCleanMain owner, javax.swing.event.ChangeEvent evt) {
        // TODO
    }

    static void onSetSelectedItem(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onSetValue(MetaCleanMain owner, ActionEvent evt) {
        // TODO
    }

    static void onSetVerifyInputWhenFocusTarget(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }

    static void onShortcutKeyPressed(MetaCleanMain owner, KeyEvent evt) {
        // TODO
    }
}

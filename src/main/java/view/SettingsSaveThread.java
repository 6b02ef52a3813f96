/*
 * Merges new settings into a properties file in the activation folder under the application
 * directory, and does the work on its own thread. run() checks that the file can be read and
 * written, then loads the existing entries. It overwrites each key from values, packs
 * customProperties into the single propPersonalizadas entry, and stores the file with the given
 * comments. Each failure hides MetaCleanMain's shared loading frame and shows a warning over
 * frame. The finally block hides the loading frame and brings frame back if it is disabled.
 */
package view;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import javax.swing.JOptionPane;

/*
 * Clase utilizada para guardar las configuraciones del aplicativo en un hilo.
 *
 */
class SettingsSaveThread extends Thread
{
    final String fileName;
    /**
     * Each key and value is cast to String when copied, so any other type throws
     * ClassCastException, which the outer catch reports.
     */
    final Map values;
    /**
     * Name-to-value pairs that are not stored as separate keys but joined into the one
     * propPersonalizadas entry.
     */
    final Map customProperties;
    final String comments;
    final AboutBoxActions frame;

    SettingsSaveThread(AboutBoxActions frame, String fileName, Map values, Map customProperties, String comments)
    {
        super();
        this.frame = frame;
        this.fileName = fileName;
        this.values = values;
        this.customProperties = customProperties;
        this.comments = comments;
    }

    // Invocado por start();
    @Override
    public final void run()
    {
        try
        {
            // obtenemos el fichero de configuracion file de forma temporal para
            // realizar los cambios antes de guardarlo
            File file = new File(MetaCleanMain.activationConfig.appDirectory+File.separator+"activation"+File.separator+fileName);

            // objeto encapsulador de fichero de propiedades
            Properties properties = new Properties();
            // instanciamos el fichero de propiedades
            // comprobamos el fichero ya que para realizar esta operacion es
            // necesario
            // contamos con los permisos necesarios
            if (!file.canRead())
            {
                // Read permission is checked first. A file that does not exist also fails canRead,
                // so it lands here and is not created.
                MetaCleanMain.loadingFrame.setVisible(false);
                JOptionPane.showMessageDialog(frame,
                        AboutBoxActions.getBundle(frame).getString("PermisosLectura"),
                        AboutBoxActions.getBundle(frame).getString("errorLecturaMsg"),
                        JOptionPane.WARNING_MESSAGE);
            } else if (!file.canWrite())
            {
                MetaCleanMain.loadingFrame.setVisible(false);
                JOptionPane.showMessageDialog(frame,
                        AboutBoxActions.getBundle(frame).getString("PermisosEscritura"),
                        AboutBoxActions.getBundle(frame).getString("errorGuardarFichero"),
                        JOptionPane.WARNING_MESSAGE);
            } else
            {
                // cargamos la informacion del fichero a nuestro fichero de
                // propiedades
                try
                {
                    // Loading first keeps every existing key that values does not mention, because
                    // the store below rewrites the whole file.
                    try (FileInputStream in = new FileInputStream(file)) { properties.load(in); }

                    for (Iterator it = values.entrySet().iterator(); it.hasNext();)
                    {
                        Map.Entry me = (Entry) it.next();
                        properties.setProperty((String) me.getKey(), (String) me.getValue());
                    }

                    // An empty map still writes the key with an empty value, which clears any
                    // custom properties saved earlier.
                    if (customProperties.isEmpty())
                    {
                        properties.setProperty("propPersonalizadas", "");

                    }else
                    {
                        String tmp = "";
                        for (Iterator it1 = customProperties.entrySet().iterator(); it1.hasNext();)
                        {
                            Map.Entry me = (Entry) it1.next();
                            // For example, {a=1, b=2} builds
                            // a#sepValores#1#sepLineas#b#sepValores#2#sepLineas#, in the map's
                            // iteration order.
                            tmp = tmp + me.getKey() + "#sepValores#" + me.getValue() + "#sepLineas#";
                        }
                        // Cutting at the last separator drops the trailing one, leaving
                        // a#sepValores#1#sepLineas#b#sepValores#2. The map is non-empty here, so
                        // pos is never -1.
                        int pos = tmp.lastIndexOf("#sepLineas#");
                        tmp = tmp.substring(0, pos);
                        properties.setProperty("propPersonalizadas", tmp);
                    }

                    // FileWriter empties the file before store writes, so the full merged set,
                    // after a comments line and a timestamp line, replaces the old contents.
                    try (FileWriter writer = new FileWriter(file)) { properties.store(writer, comments); }
                    // Waits half a second before finally hides the loading frame. An
                    // InterruptedException here is not an IOException, so the outer catch handles
                    // it.
                    Thread.sleep(500);
                }catch (IOException e)
                {
                    MetaCleanMain.loadingFrame.setVisible(false);
                    JOptionPane.showMessageDialog(frame,
                            e.getMessage(),
                            AboutBoxActions.getBundle(frame).getString("seleccionaUnDirectorioMsg"),
                            JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        catch (Exception e)
        {
            // Catches whatever escapes the inner block, such as a ClassCastException from entries
            // that are not Strings, or an interrupted sleep.
            MetaCleanMain.loadingFrame.setVisible(false);
            JOptionPane.showMessageDialog(frame, e.getMessage(), AboutBoxActions.getBundle(frame).getString("tituloVentanaCargando"), JOptionPane.WARNING_MESSAGE);
        }finally
        {
            // frame is re-enabled and shown only when it is disabled; an enabled frame is left as
            // it is.
            if (!frame.isEnabled())
            {
                frame.setEnabled(true);
                frame.setVisible(true);
            }

            MetaCleanMain.loadingFrame.setVisible(false);
            // This runs inside run(), so the thread is still alive here and sets its own interrupt
            // flag just before returning.
            if (this.isAlive())
                this.interrupt();
        }
    }
}

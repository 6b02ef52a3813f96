/*
 * Forwards every property change it receives, whatever the property name, with the stored
 * MetaCleanMain to the static onFileListModelChanged. The listener itself does no filtering by
 * property name.
 */
package view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/*
 * Property-change dispatcher.
 *
 * <p>Routes to {@link MetaCleanMain#dispatchSplit(MetaCleanMain, PropertyChangeEvent)}.</p>
 */
class MainPropertyChangeListener implements PropertyChangeListener {
        final MetaCleanMain main;

        MainPropertyChangeListener(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void propertyChange(PropertyChangeEvent e) {
            MetaCleanMain.onFileListModelChanged(main, e);
        }
    }

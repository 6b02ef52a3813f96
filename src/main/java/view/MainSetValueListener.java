package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MetaCleanMain#onSetValue(MetaCleanMain, ActionEvent)}.</p>
 */
class MainSetValueListener implements ActionListener{
        /**
         * The window passed to onOdfSave on every action event this listener receives.
         */
        final MetaCleanMain main;

        MainSetValueListener(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void actionPerformed(final ActionEvent e){
            // Any action event, whatever its source, goes to the static onOdfSave handler.
            MetaCleanMain.onOdfSave(main, e);
        }
    }

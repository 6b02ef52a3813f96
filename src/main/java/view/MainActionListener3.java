package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MetaCleanMain#onGetAbsolutePath(MetaCleanMain, ActionEvent)}.</p>
 */
class MainActionListener3 implements ActionListener {
        /**
         * The window passed to onLoadSelected on every action event this listener receives.
         */
        final MetaCleanMain main;

        MainActionListener3(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            // Any action event, whatever its source, goes to the static onLoadSelected handler.
            MetaCleanMain.onLoadSelected(main, e);
        }
    }

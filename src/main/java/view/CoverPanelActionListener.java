package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link CoverPanelActions#onClose(CoverPanelActions, ActionEvent)}.</p>
 */
class CoverPanelActionListener implements ActionListener {
    /**
     * The owner passed to onClose on every action event this listener receives.
     */
    final CoverPanelActions button;

    CoverPanelActionListener(CoverPanelActions button) {
        this.button = button;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onClose handler.
        CoverPanelActions.onClose(button, e);
    }
}

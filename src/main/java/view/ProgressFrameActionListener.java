package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link ProgressFrame#onCancel(ProgressFrame, ActionEvent)}.</p>
 */
class ProgressFrameActionListener implements ActionListener {
    /**
     * The frame passed to onCancel on every action event this listener receives.
     */
    final ProgressFrame owner;

    ProgressFrameActionListener(ProgressFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onCancel handler.
        ProgressFrame.onCancel(owner, e);
    }
}

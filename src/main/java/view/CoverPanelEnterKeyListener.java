package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter-to-default key binding.
 *
 * <p>When Enter is pressed it simulates a {@code doClick()} on the
 * panel's default button.</p>
 */
class CoverPanelEnterKeyListener extends KeyAdapter {
        final CoverPanelActions panel;

        CoverPanelEnterKeyListener(CoverPanelActions panel) {
            this.panel = panel;
        }

        @Override
        public final void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                CoverPanelActions.getDefaultButton(panel).doClick();
            }
        }
    }

/*
 * Lets only digits, backspace and delete through as typed characters, consuming all other typed
 * characters; a typed digit also enables the owner's browse button.
 */
package view;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class MainKeyTypedFilter implements KeyListener {
    final MetaCleanMain owner;

    MainKeyTypedFilter(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(final KeyEvent e) {
    }

    @Override
    public final void keyReleased(final KeyEvent e) {
    }

    @Override
    public final void keyTyped(final KeyEvent evt) {
        char car = evt.getKeyChar();
        // Backspace and delete skip both branches, so editing still works but does not enable the
        // button.
        if (!(car == KeyEvent.VK_BACK_SPACE || car == KeyEvent.VK_DELETE)) {
            // VK_0 to VK_9 share the character codes of '0' to '9', so typing '7' matches here
            // while typing 'a' falls to the consume branch.
            if ((car == KeyEvent.VK_0)
                    || (car == KeyEvent.VK_1)
                    || (car == KeyEvent.VK_2)
                    || (car == KeyEvent.VK_3)
                    || (car == KeyEvent.VK_4)
                    || (car == KeyEvent.VK_5)
                    || (car == KeyEvent.VK_6)
                    || (car == KeyEvent.VK_7)
                    || (car == KeyEvent.VK_8)
                    || (car == KeyEvent.VK_9)) {
                owner.browseButton.setEnabled(true);
            } else {
                evt.consume();
            }
        }
    }
}

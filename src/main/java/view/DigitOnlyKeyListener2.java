/*
 * Filters typed characters so that only digits, backspace and delete reach the text component, and
 * enables the owner's officeSaveButton whenever a digit is typed.
 */
package view;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class DigitOnlyKeyListener2 implements KeyListener {
    final MetaCleanMain owner;

    DigitOnlyKeyListener2(MetaCleanMain m) {
        owner = m;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
    }

    @Override
    public final void keyReleased(KeyEvent e) {
    }

    @Override
    public final void keyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        // Backspace and delete pass through without enabling the button. A digit such as '7'
        // enables officeSaveButton and is inserted. Any other character, such as 'a', is consumed
        // so the component never inserts it.
        if (!((c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE))) {
            switch (c) {
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    owner.officeSaveButton.setEnabled(true);
                    break;
                default:
                    e.consume();
            }
        }
    }
}

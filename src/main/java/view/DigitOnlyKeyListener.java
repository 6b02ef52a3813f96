/*
 * Lets only digits, backspace and delete through to the component it listens on, and enables the
 * main window's browse button when a digit is typed.
 */
package view;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * A listener for digit-only keys.
 *
 */
class DigitOnlyKeyListener implements KeyListener {
    /**
     * Main interface
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main the main window
     */
    DigitOnlyKeyListener(MetaCleanMain main) {
        mainWindow = main;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
    }

    @Override
    public final void keyReleased(KeyEvent e) {
    }

    @Override
    public final void keyTyped(KeyEvent e) {
        char keyChar = e.getKeyChar();
        switch (keyChar) {
            // Backspace and delete are not consumed, so editing works, but they leave the browse
            // button unchanged.
            case KeyEvent.VK_BACK_SPACE:
            case KeyEvent.VK_DELETE:
                break;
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
                mainWindow.browseButton.setEnabled(true);
                break;
            default:
                // Consuming the event keeps the component from inserting any other character.
                e.consume();
        }
    }

}

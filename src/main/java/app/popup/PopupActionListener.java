package app.popup;

/**
 * Run by a popup's confirm button.
 */
public interface PopupActionListener {
    void onAction();
}

package view;

class RegistrationComponentAdapter extends java.awt.event.ComponentAdapter {

  final RegistrationActions registration;

  /**
   * Constructor por defecto
   *
   */
  RegistrationComponentAdapter(RegistrationActions registration) {
    super();
    this.registration = registration;
  }

  /**
   * Ante el evento de aparicion del componente
   */
  @Override
  public final void componentShown(final java.awt.event.ComponentEvent evt) {
    // Only the shown event is forwarded; hidden, moved and resized events are ignored.
    RegistrationActions.onComponentShown(registration, evt);
  }
}

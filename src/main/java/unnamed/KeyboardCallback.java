/*
 * Receives keyboard text as a String, plus separate show and hide notifications.
 */
package unnamed;

public interface KeyboardCallback {
  void onKeyBoardUpdate(String text);

  void onKeyBoardShow();

  void onKeyBoardHide();
}

/*
 * Sends a view click to one of three input-field actions, chosen by the mode byte: clearing the
 * text, forwarding an icon click, or toggling password masking. The target is cast to the delegate
 * type that matches the mode, so a mismatched pair fails with ClassCastException when the view is
 * clicked.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ClickActionListener implements View.OnClickListener {
   public final byte mode;
   public final ClickTarget target;

   public ClickActionListener(ClickTarget target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      byte mode = this.mode;
      ClickTarget target = this.target;
      switch (mode) {
         case 0: {
            ClearTextDelegate clearDelegate = (ClearTextDelegate) target;
            EditText editText = clearDelegate.editText;
            // Does nothing when no field is attached; the icon state is refreshed only after the
            // text is cleared.
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }

               clearDelegate.refreshIconState();
            }
            return;
         }
         case 1:
            ((IconActionDelegate) target).onIconClicked();
            return;
         default: {
            PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
            TextView textView = toggleDelegate.editText;
            if (textView != null) {
               // The selection end is read before the toggle and put back after it;
               // getSelectionEnd returns -1 when there is no selection, so that case is not
               // restored.
               int selectionEnd = textView.getSelectionEnd();
               TextView current = toggleDelegate.editText;
               // A field counts as masked when a PasswordTransformationMethod is installed; masked
               // fields become plain text, and unmasked fields become masked.
               boolean masked = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
               TextView toggled = toggleDelegate.editText;
               if (masked) {
                  toggled.setTransformationMethod(null);
               } else {
                  toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  toggleDelegate.editText.setSelection(selectionEnd);
               }

               toggleDelegate.refreshIconState();
            }
            return;
         }
      }
   }
}

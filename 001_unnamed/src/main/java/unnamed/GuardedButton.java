/*
 * A button that stays disabled whenever the application runs read-only; in any other mode, enable
 * requests pass through unchanged.
 */
package unnamed;

import com.jgoodies.uif.component.UIFButton;

class GuardedButton extends UIFButton {

        final TableBinder owner;

		public GuardedButton(TableBinder n, String text) {
			super(text);
            owner = n;
		}

		@Override
		public void setEnabled(boolean b) {
			if (AppContext.isReadOnly())
				super.setEnabled(false);
			else
				super.setEnabled(b);
    }
}

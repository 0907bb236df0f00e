/*
 * An AlertDialog whose content is a single EditText, pre-filled with the default value;
 * getInputText reads back whatever is typed there.
 */
package org.sytavik.wbpalmstar.platform.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class PromptDialog extends AlertDialog {
	final EditText inputField;

	public PromptDialog(Context context, String title, String message, String defaultValue) {
		super(context);
		this.inputField = new EditText(context);
		this.inputField.setText(defaultValue);
		setTitle(title);
		setMessage(message);
		setView(this.inputField);
	}

	public String getInputText() {
		return this.inputField.getText().toString();
	}

	public EditText getInputField() {
		return this.inputField;
	}
}

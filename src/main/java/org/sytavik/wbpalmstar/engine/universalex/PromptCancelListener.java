/*
 * Handles the cancel button of a prompt dialog: it closes the dialog, clears the host's prompt
 * reference, then sends the typed text and a num of 1 to the uexWindow.cbPrompt JavaScript
 * callback. Any exception goes to the host's errorCallback.
 */
package org.sytavik.wbpalmstar.engine.universalex;

import android.content.DialogInterface;

import org.json.JSONObject;
import org.sytavik.wbpalmstar.platform.dialog.PromptDialog;

final class PromptCancelListener implements DialogInterface.OnClickListener {
	final JSONObject result;
	final WindowPlugin host;

	PromptCancelListener(WindowPlugin host, JSONObject result) {
		this.host = host;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PromptDialog promptDialog = (PromptDialog) dialog;
		dialog.dismiss();
		this.host.clearPromptDialog();
		try {
			// A num of 1 marks cancel. The confirm listener sends 0 with the same keys, so scripts
			// tell the buttons apart by this field.
			this.result.put("num", 1);
			this.result.put("value", promptDialog.getInputText());
			this.host.jsCallback("uexWindow.cbPrompt", 0, 1, this.result.toString());
			this.host.finishPrompt(promptDialog.getInputField());
		} catch (Exception e) {
			this.host.errorCallback(0, 0, e.toString());
			e.printStackTrace();
		}
	}
}

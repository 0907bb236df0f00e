/*
 * Handles a prompt dialog's confirm button the same way as the cancel listener, but sends a num of
 * 0. The shared result object gets num and value set before it is serialized for the callback.
 */
package org.sytavik.wbpalmstar.engine.universalex;

import android.content.DialogInterface;

import org.json.JSONObject;
import org.sytavik.wbpalmstar.platform.dialog.PromptDialog;

final class PromptConfirmListener implements DialogInterface.OnClickListener {
	final JSONObject result;
	final WindowPlugin host;

	PromptConfirmListener(WindowPlugin host, JSONObject result) {
		this.host = host;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Because the cast is inside the try, a dialog that is not a PromptDialog is reported
		// through errorCallback instead of being thrown.
		try {
			PromptDialog promptDialog = (PromptDialog) dialog;
			dialog.dismiss();
			this.host.clearPromptDialog();
			this.result.put("num", 0);
			this.result.put("value", promptDialog.getInputText());
			this.host.jsCallback("uexWindow.cbPrompt", 0, 1, this.result.toString());
			this.host.finishPrompt(promptDialog.getInputField());
		} catch (Exception e) {
			this.host.errorCallback(0, 0, e.toString());
			e.printStackTrace();
		}
	}
}

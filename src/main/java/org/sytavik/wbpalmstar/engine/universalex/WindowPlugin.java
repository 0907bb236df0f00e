/*
 * Hosts a WebView with JavaScript enabled and exposes this activity to page script as uexWindow,
 * so a page can open a text prompt. prompt builds the dialog on the UI thread and gives its
 * confirm and cancel listeners one shared result object. Results and errors go back to the page
 * through jsCallback, which evaluates a call string in the WebView.
 */
package org.sytavik.wbpalmstar.engine.universalex;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;

import org.json.JSONObject;
import org.sytavik.wbpalmstar.platform.dialog.PromptDialog;

public class WindowPlugin extends Activity {
	WebView webView;
	PromptDialog promptDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.webView = new WebView(this);
		this.webView.getSettings().setJavaScriptEnabled(true);
		// Registering the activity itself makes each @JavascriptInterface method here callable
		// from page script.
		this.webView.addJavascriptInterface(this, "uexWindow");
		setContentView(this.webView);
	}

	@JavascriptInterface
	public void prompt(String title, String message, String defaultValue) {
		// WebView invokes bridge methods off the UI thread, so the dialog is created and shown on
		// the UI thread.
		runOnUiThread(() -> {
			// Both listeners get this same object, so either button fills the one result.
			JSONObject result = new JSONObject();
			this.promptDialog = new PromptDialog(this, title, message, defaultValue);
			this.promptDialog.setButton(PromptDialog.BUTTON_POSITIVE, "OK", new PromptConfirmListener(this, result));
			this.promptDialog.setButton(PromptDialog.BUTTON_NEGATIVE, "Cancel", new PromptCancelListener(this, result));
			this.promptDialog.show();
		});
	}

	void clearPromptDialog() {
		this.promptDialog = null;
	}

	void jsCallback(String name, int opId, int dataType, String data) {
		// For example, name uexWindow.cbError, opId 0, dataType 0 and data a"b give
		// uexWindow.cbError(0,0,"a\"b"), because JSONObject.quote turns the data into an escaped
		// JavaScript string literal.
		this.webView.evaluateJavascript(name + "(" + opId + "," + dataType + "," + JSONObject.quote(data) + ")", null);
	}

	void errorCallback(int opId, int errorCode, String message) {
		// The error code goes in the dataType slot of the callback.
		jsCallback("uexWindow.cbError", opId, errorCode, message);
	}

	void finishPrompt(EditText field) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(field.getWindowToken(), 0);
	}
}

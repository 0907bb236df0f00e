/*
 * Opens the prompt through the registered uexWindow interface, clicks each button in turn, and
 * checks the script evaluated in the WebView, including the error path.
 */
package org.sytavik.wbpalmstar.engine.universalex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowPluginTest {
	@Test
	public void promptSendsTheTypedTextAndReportsErrors() {
		WindowPlugin plugin = Robolectric.setupActivity(WindowPlugin.class);
		assertTrue(plugin.webView.getSettings().getJavaScriptEnabled());
		for (int num = 0; num < 2; num++) {
			((WindowPlugin) shadowOf(plugin.webView).getJavascriptInterface("uexWindow")).prompt("T", "M", "d");
			AlertDialog dialog = plugin.promptDialog;
			// BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, so num 0 clicks OK and num 1 clicks
			// Cancel.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE - num).performClick();
			// Runs pending main-looper tasks so work posted by the click finishes before the
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("uexWindow.cbPrompt(0,1,\"{\\\"num\\\":" + num + ",\\\"value\\\":\\\"d\\\"}\")", shadowOf(plugin.webView).getLastEvaluatedJavascript());
			assertTrue(!dialog.isShowing() && plugin.promptDialog == null);
		}
		// With a null result object, the expected script shows the exception text reported through
		// cbError.
		new PromptConfirmListener(plugin, null).onClick(null, 0);
		assertTrue(shadowOf(plugin.webView).getLastEvaluatedJavascript().startsWith("uexWindow.cbError(0,0,\"java.lang.NullPointer"));
	}
}

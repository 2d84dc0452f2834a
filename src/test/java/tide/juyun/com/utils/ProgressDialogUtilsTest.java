/*
 * Robolectric tests for the progress dialog helpers: they build dialogs on a live activity, read
 * the shown text back through the dialog's message_tv view, and check showing and cancel flags via
 * Robolectric shadows.
 */
package tide.juyun.com.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hongze.app.jsbc.R;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogUtilsTest {

	/**
	 * JUnit makes a new test instance per test, so each test gets its own activity, already taken
	 * through its start-up lifecycle.
	 */
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	private static String message(ProgressDialog dialog) {
		// If the dialog layout lacks this view, findViewById returns null and getText throws,
		// failing the test.
		TextView message_tv = dialog.findViewById(R.id.message_tv);
		return message_tv.getText().toString();
	}

	@Test
	public void createsShownDialogWithTextOrResource() {
		ProgressDialog dialog = ProgressDialogUtils.creatProgressDialog(activity, "Loading", true);
		assertTrue(dialog.isShowing());
		assertTrue(dialog.isIndeterminate());
		assertEquals("Loading", message(dialog));
		assertTrue(shadowOf(dialog).isCancelable());
		assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());

		// The boolean sets both cancel flags: true above enables cancel and
		// cancel-on-touch-outside, false here disables both.
		dialog = ProgressDialogUtils.creatProgressDialog(activity, android.R.string.ok, false);
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(android.R.string.ok), message(dialog));
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
	}

	@Test
	public void updatesMessageAndLeavesNullAlone() {
		ProgressDialog dialog = ProgressDialogUtils.creatProgressDialog(activity, "Loading", true);
		ProgressDialogUtils.updateProgressMessage(dialog, android.R.string.cancel);
		assertEquals(activity.getString(android.R.string.cancel), message(dialog));
		// No assertion follows; this passes only if a null dialog raises no exception.
		ProgressDialogUtils.updateProgressMessage(null, android.R.string.cancel);
	}
}

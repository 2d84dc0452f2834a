/*
 * Builds indeterminate progress dialogs that show a custom loading layout with a message, and lets
 * callers change that message later. Both public creators share the private factory for style and
 * cancel settings. They then inflate the layout, set the text from a string or a string resource,
 * show the dialog and swap in the layout. The update method finds the same message view through
 * the dialog's window.
 */
package tide.juyun.com.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hongze.app.jsbc.R;

public class ProgressDialogUtils {

	public static ProgressDialog creatProgressDialog(Context context,
			String msg, boolean isShow) {
		ProgressDialog progressdialog = createProgressDialog(context, isShow);
		View view = View.inflate(context, R.layout.loading_dialog2, null);
		TextView message_tv = view.findViewById(R.id.message_tv);
		message_tv.setText(msg);
		// The content is set after show so that the inflated layout replaces the view the dialog
		// installs when it is first shown.
		progressdialog.show();
		progressdialog.setContentView(view);
		return progressdialog;
	}

	public static ProgressDialog creatProgressDialog(Context context,
                                                     int res, boolean isShow) {
		ProgressDialog progressdialog = createProgressDialog(context, isShow);
		View view = View.inflate(context, R.layout.loading_dialog2, null);
		TextView message_tv = view.findViewById(R.id.message_tv);
		message_tv.setText(res);
		progressdialog.show();
		progressdialog.setContentView(view);
		return progressdialog;
	}

	/**
	 * 更新进度框的文字提示
	 */
	public static void updateProgressMessage(
			ProgressDialog progressdialog, int res) {
		// A null dialog is ignored and nothing is updated.
		if (progressdialog != null) {
			TextView message_tv = progressdialog.getWindow()
					.getDecorView().findViewById(R.id.message_tv);
			message_tv.setText(res);
		}
	}

	private static ProgressDialog createProgressDialog(Context context,
                                                       boolean isShow) {
		ProgressDialog progressdialog = new ProgressDialog(context, R.style.CustomProgressDialog);
		// isShow governs both back-key and outside-touch cancelling.
		progressdialog.setCancelable(isShow);
		progressdialog.setIndeterminate(true);
		progressdialog.setCanceledOnTouchOutside(isShow);
		return progressdialog;
	}
}

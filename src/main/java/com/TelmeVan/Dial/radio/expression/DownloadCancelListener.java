/*
 * Runs when the user cancels the download progress dialog: it cancels the ExpressDownloadTask,
 * interrupting it if it is running, then shows that task's error alert.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class DownloadCancelListener
  implements DialogInterface.OnCancelListener
{
  final ExpressDownloadTask task;

  DownloadCancelListener(ExpressDownloadTask task)
  {
    this.task = task;
  }

  public final void onCancel(DialogInterface dialog)
  {
    this.task.cancel(true);
    this.task.showError();
  }
}

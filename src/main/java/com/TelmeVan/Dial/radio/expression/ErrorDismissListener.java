/*
 * OK-button listener for the download error alert built in ExpressDownloadTask.showError; it only
 * dismisses that alert.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class ErrorDismissListener
  implements DialogInterface.OnClickListener
{
  final ExpressDownloadTask task;

  ErrorDismissListener(ExpressDownloadTask task)
  {
    this.task = task;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}

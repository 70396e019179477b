/*
 * Downloads every remote file of one theme in the background and writes each one under the theme
 * directory, year-month folder and grid position, e.g. themeDir + "202405/3/" + name. onPreExecute
 * shows a horizontal progress dialog whose maximum is the file count. doInBackground writes the
 * files one by one and publishes the running count. onPostExecute either reports success and
 * starts ThemeLoadTask or shows the error alert. DownloadCancelListener also calls showError when
 * the user cancels the dialog, so onPostExecute stays silent for a cancelled task.
 */
package com.TelmeVan.Dial.radio.expression;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.client.ClientProtocolException;

final class ExpressDownloadTask
  extends AsyncTask<String, Integer, Boolean>
{
  final ExpressManager manager;
  private int total;
  private String folder;
  private int position;
  ProgressDialog progressDialog;

  public ExpressDownloadTask(ExpressManager mgr, int total, String folder, int position)
  {
	  super();
    this.manager = mgr;
    this.total = total;
    this.folder = folder;
    this.position = position;
  }

  /**
   * Returns false at the first file the server does not return with HTTP 200, or on any I/O
   * failure, and leaves files already written on disk. Skipped names do not advance the progress
   * count.
   */
  private Boolean downloadAll()
  {
    try {
      int i = 0;
      ArrayList files = this.manager.getThemeFiles(this.position);
      Iterator itr = files.iterator();
      
      while (itr.hasNext()) {
    	  String name = (String)itr.next();
    	  
		  String base = new StringBuilder().append(AppPaths.themeDir)
					.append(folder)
					.append("/")
					.append(this.position)
					.toString();
		  String des = new StringBuilder().append(base)
					.append("/")
					.append(name)
					.toString();
		  // A name whose resolved path would leave the position folder, for example one containing
		  // "../", is skipped rather than written.
		  if (!isInside(new File(base), new File(des))) {
			  continue;
		  }
      	  
      	  InputStream is = ExpressFetcher.openStream(folder, name);
      	  if (is == null) {
      		  return Boolean.valueOf(false);
      	  }
    	  File file = FileUtil.ensureFile(des);
    	  FileOutputStream fos = new FileOutputStream(file);
    	  byte[] data = FileUtil.readBytes(is);
    	  fos.write(data);
    	  fos.close();
    	  
    	  // Progress counts written files, so after the fifth file of five the bar reaches the
    	  // maximum set from total.
    	  this.publishProgress(Integer.valueOf(++i));
      }
    }
    catch (ClientProtocolException e) {
      e.printStackTrace();
      return Boolean.valueOf(false);
    } catch (IOException e) {
      e.printStackTrace();
      return Boolean.valueOf(false);
    }

    return Boolean.valueOf(true);
  }

  /**
   * Compares canonical paths, which resolves ".." and symbolic links. The trailing separator stops
   * a sibling such as ".../3x/a.jpg" from matching the base ".../3".
   */
  private static boolean isInside(File base, File file) throws IOException {
    String basePath = base.getCanonicalPath() + File.separator;
    return file.getCanonicalPath().startsWith(basePath);
  }

  /**
   * Requires onPreExecute to have created progressDialog; it closes that dialog before showing the
   * error alert.
   */
  final void showError() {
    this.progressDialog.dismiss();
    
    new AlertDialog.Builder(this.manager.context)
    	.setTitle(R.string.downloader_title)
    	.setMessage(R.string.downloader_error)
    	.setPositiveButton(R.string.label_ok, new ErrorDismissListener(this))
    	.show();
  }

  protected final Boolean doInBackground(String[] params) {
    return downloadAll();
  }

  protected final void onPostExecute(Boolean result) {
    // A cancelled task has already shown its error through DownloadCancelListener, so nothing more
    // is shown here.
    if (!isCancelled()) {
      if (result.booleanValue()) {
        this.progressDialog.dismiss();
        
        new AlertDialog.Builder(this.manager.context)
        	.setTitle(R.string.downloader_title)
        	.setMessage(R.string.downloader_completed)
        	.setPositiveButton(R.string.label_ok, new SuccessDismissListener(this))
        	.show();
        // After a successful download, ThemeLoadTask copies the new files into internal storage so
        // ThemeLoader can display them.
        new ThemeLoadTask(this.manager, this.position).execute(new String[0]);
      } else {
        showError();
      }
    }
  }

  protected final void onPreExecute() {
    this.progressDialog = new ProgressDialog(this.manager.context);
    this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    this.progressDialog.setTitle(R.string.downloading_title);
    this.progressDialog.setMessage("\u6b63\u5728\u4e0b\u8f7d");
    // total comes from getThemeFiles for the same position, which is the same list downloadAll
    // iterates.
    this.progressDialog.setMax(this.total);
    this.progressDialog.setProgress(0);
    this.progressDialog.setOnCancelListener(new DownloadCancelListener(this));
    this.progressDialog.show();
  }

  protected final void onProgressUpdate(Integer[] progress) {
    this.progressDialog.setProgress(progress[0].intValue());
  }
}

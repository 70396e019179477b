/*
 * Loads one expression bitmap off the UI thread and puts it into its ImageView. loadBitmap looks
 * in the shared BitmapCache first, then decodes the file under
 * AppPaths.themeDir/folder/position/name, and finally opens a stream through ExpressFetcher. A
 * non-null result goes into the cache, and a network result is also written back to that disk path
 * so later loads find it locally. onPostExecute sets the bitmap only if the view's tag still
 * equals this task's position.
 */
package com.TelmeVan.Dial.radio.expression.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.radio.expression.ExpressFetcher;
import com.TelmeVan.Dial.radio.expression.cache.BitmapCache;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

final class ImageLoadTask extends AsyncTask
{
  private Bitmap bitmap;
  /**
   * Set once the network step returns without an exception; together with a non-null bitmap it
   * triggers the disk write below.
   */
  private boolean fromNetwork;
  final ExpressionAdapter adapter;
  private ImageView imageView;
  private int position;

  public ImageLoadTask(ExpressionAdapter expressionAdapter, ImageView imageView, int position)
  {
    this.adapter = expressionAdapter;
    this.imageView = imageView;
    this.position = position;
  }

  private Bitmap loadBitmap(String... names)
  {
    
    //获取缓存池
    if (ExpressionAdapter.sharedCache == null)
      ExpressionAdapter.sharedCache = new BitmapCache(this.adapter.context);
    //根据名称去获取缓存
    //缓存池没有就读磁盘，磁盘也没有再去网络
    this.bitmap = ExpressionAdapter.sharedCache.getBitmap(names[0]);
    if (this.bitmap != null)
    {
      this.fromNetwork = false;
      return this.bitmap;
    }
    // The disk path includes the row position as a folder: folder "a", position 3 and name "x.png"
    // give themeDir + "a/3/x.png".
    this.bitmap = BitmapFactory.decodeFile(AppPaths.themeDir + this.adapter.folder + "/" + this.position + "/" + names[0]);
    this.fromNetwork = false;
    if (this.bitmap == null)
    {
      try
      {
        String folder = this.adapter.folder;
        // The network source takes only folder and name, not position; failures are printed and
        // leave bitmap null.
        this.bitmap = BitmapFactory.decodeStream(ExpressFetcher.openStream(folder, names[0]));
        this.fromNetwork = true;
      }
      catch (ClientProtocolException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
      // putBitmap ignores null, so a failed load adds nothing to the cache.
      ExpressionAdapter.sharedCache.putBitmap(names[0], this.bitmap);
      //网络下载的图片写入本地
      if (this.fromNetwork && this.bitmap != null)
      {
      try
      {
        String folder = this.adapter.folder;
        String pathName = names[0];
        Bitmap image = this.bitmap;
        FileOutputStream outputStream = new FileOutputStream(FileUtil.ensureFile(AppPaths.themeDir + folder + "/" + this.position + "/" + pathName));
        // Only an extension of exactly "jpg" picks JPEG: "smile.jpg" gives "jpg", while
        // "smile.JPG" or "smile.png" fall through to PNG. A name without a dot yields the whole
        // name here.
        if (pathName.substring(pathName.lastIndexOf('.') + 1, pathName.length()).equals("jpg"))
        {
        	// Quality 100 is the highest setting; PNG ignores the value.
        	image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        }
        else
        	image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.close();
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      }
    
    
        return this.bitmap;
  }

  @Override
  protected final Object doInBackground(Object... params)
  {
    // The varargs arrive as the String array passed to execute by ExpressionAdapter, so the cast
    // holds for that caller.
    return loadBitmap((String[])params);
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    Bitmap resultBitmap = (Bitmap)result;
    super.onPostExecute(resultBitmap);
    // result is null when every source failed, which also clears the placeholder. A view that
    // now shows another position keeps that position's image.
    if (Integer.valueOf(this.position).equals(this.imageView.getTag()))
      this.imageView.setImageBitmap(resultBitmap);
  }
}

/*
 * Feeds a grid or list of expression images named by a file-name list under one folder. getView
 * reuses row views through a ViewHolder kept in the view's tag, shows a placeholder, tags the
 * ImageView with its position and starts an ImageLoadTask. That task fills the image later from
 * the shared cache, local disk or network. The static sharedCache is created on first load by
 * ImageLoadTask and is shared by every adapter instance.
 */
package com.TelmeVan.Dial.radio.expression.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.radio.expression.cache.BitmapCache;

import java.util.ArrayList;

public final class ExpressionAdapter extends BaseAdapter
{
	/**
	 * 按文件名列表加载表情图片
	 * @param context
	 * @param folder
	 * @param fileNameList
	 */
    public ExpressionAdapter(Context context, String folder, ArrayList<String> fileNameList)
    {
      this.context = context;
      this.folder = folder;
      this.items = fileNameList;
   
    }

    //共享的图片缓存池
    static BitmapCache sharedCache;
    Context context;
    String folder;

    /**
     * Raw list of file names; getView casts each element to String, so every entry must be one.
     */
    private ArrayList items;
   

    @Override
	public final int getCount()
    {
        System.out.println("调用了getCount");
      return items.size();
    }

    @Override
	public final Object getItem(int position)
    {
      // Returns the boxed position rather than the file name, so callers of getItem get an
      // Integer.
      return Integer.valueOf(position);
    }

    @Override
	public final long getItemId(int position)
    {
      return position;
    }

    @Override
	public final View getView(int position, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
      if (convertView == null)
      {
        convertView = LayoutInflater.from(this.context).inflate(R.layout.view_expression_item, null);
        holder = new ViewHolder();
        holder.imageView = ((ImageView)convertView.findViewById(R.id.expressionImageView));
        convertView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder) convertView.getTag();
      }
      holder.imageView.setImageResource(R.drawable.ease_default_expression_cover);
      // The position tag lets the finished task check that this view still shows the same row
      // before setting its bitmap, since a recycled view may have moved to another row.
      holder.imageView.setTag(Integer.valueOf(position));
      // A new task starts on every getView call, including repeated calls for the same row; the
      // file name at this position is the task's only parameter.
      new ImageLoadTask(this, holder.imageView, position).execute(new String[] { (String)this.items.get(position) });
      return convertView;
    }
}

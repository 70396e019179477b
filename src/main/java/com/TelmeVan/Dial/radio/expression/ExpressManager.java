/*
 * Activity that shows the current month's themes in a grid and manages downloading and loading
 * them. onCreate writes the year-month into monthView and starts ExpressListTask, which fills
 * remoteNames and themeFolders. Those two lists are shared state read by getThemeFiles and the
 * download task, so handling a grid tap needs the list task to have finished. A tap compares local
 * files with the remote list. If they differ, it offers a download through
 * DownloadConfirmListener; otherwise it offers a reload through RetryClickListener, which runs
 * ThemeLoadTask.
 */
package com.TelmeVan.Dial.radio.expression;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class ExpressManager extends Activity implements AdapterView.OnItemClickListener{
    /**
     * Remote names starting with '0', one per grid cell, so a grid position indexes this list
     * directly.
     */
    ArrayList themeFolders;
    /**
     * Every link name from the listing after the first, mixing theme folder entries and theme
     * image files.
     */
    ArrayList remoteNames;
    /**
     * Holds the yyyyMM text used both as the remote folder and as the local subfolder name.
     */
    TextView monthView;
    TextView statusText;
    GridView expressGrid;
    private Button previewButton;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.theme);
        context = this;
        
        expressGrid = (GridView)findViewById(R.id.gridview);
        monthView = (TextView)findViewById(R.id.month);
        previewButton = (Button)findViewById(R.id.btnPreview);
        statusText = (TextView)findViewById(R.id.status);
        
        expressGrid.setOnItemClickListener(this);
        
        // Produces text such as "202405".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String ym = sdf.format(new Date());
        monthView.setText(ym);
        
        new ExpressListTask(this).execute();
        
        previewButton.setOnClickListener(new ImagePreviewListener(this));
    }

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Log.i("ExpressManager", new StringBuilder().append(v.getId()).toString());
        
		String folder = monthView.getText().toString();
		
		// True when the local folder for this position holds as many files as the theme has on the
		// server.
		boolean downloaded = isDownloaded(folder, position, getThemeFiles(position).size());
		if (false == downloaded) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
	        builder.setMessage(R.string.notice)
	               .setTitle(R.string.downloader_title)
	               .setPositiveButton(R.string.label_ok, new DownloadConfirmListener(this, position))
	               .setNegativeButton(R.string.label_no, new DismissDialogListener(this));
	        AlertDialog dialog = builder.create();
	        dialog.show();
		} else {
			new AlertDialog.Builder(context).setMessage(R.string.reload_notice)
					.setTitle(R.string.downloader_title)
					.setPositiveButton(R.string.label_ok, new RetryClickListener(this, position))
					.setNegativeButton(R.string.label_no, new DismissAlertListener(this))
					.show();
		}
	}
	
	/**
	 * Takes the theme name from the folder entry, between its first '_' and its last '.', then
	 * returns every remote name that contains it and does not start with '0'. For example,
	 * "0_spring.zip" gives "spring", which matches "1_spring_a1.jpg" but not the folder entry
	 * itself.
	 */
	ArrayList getThemeFiles(int position) {
		ArrayList filter = new ArrayList();
        String dName = (String)themeFolders.get(position);
        int nameStart = dName.indexOf('_');
        int nameEnd = dName.lastIndexOf('.');
        String themeName = dName.substring(nameStart + 1, nameEnd);
        
        Iterator itr = remoteNames.iterator();
        while(itr.hasNext()) {
        	String name = (String)itr.next();
        	if(name.contains(themeName) && name.charAt(0) != '0') {
        		filter.add(name);
        	}
        }
        
        return filter;
	}
	
	/**
	 * Keeps names whose first character is '0', in their original order; an empty name would throw
	 * on charAt.
	 */
	public static ArrayList filterFolders(ArrayList folders) {
		ArrayList list = new ArrayList();
		Iterator itr = folders.iterator();
		while(itr.hasNext()) {
			String folder = (String)itr.next();
			if(folder.charAt(0) == '0')
				list.add(folder);
		}
		
		return list;
	}
	
	/**
	 * Creates the local position folder if it is missing, then counts its files whose names do not
	 * start with '0'. Returns true only when that count equals size. With 6 remote files, 6 local
	 * files give true, while 5 or 7 give false; a size of 0 with an empty folder gives true.
	 */
	private static boolean isDownloaded(String yearMonth, int position, int size) {
		String des = new StringBuilder().append(AppPaths.themeDir)
				.append(yearMonth)
				.append("/")
				.append(position)
				.toString();
		
		File folder = new File(des);
		if(!folder.exists()) {
			FileUtil.makeDirs(des);
		}
		
		int count = 0;
		File[] files = folder.listFiles();
		if(null != files && files.length > 0) {
			int len = files.length;
			for(int i = 0; i < len; i++) {
				File file = files[i];
				if(file.getName().charAt(0) != '0')
					count++;
			}
		}
		return count == size;
	}

	

}

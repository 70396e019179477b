/*
 * Moves the service's floating window with the finger. ACTION_DOWN records where inside the view
 * the finger landed. Each ACTION_MOVE places the window so that this point stays under the finger,
 * writing posX, posY and layoutParams before updateViewLayout.
 */
package com.TelmeVan.Dial.radio.service;

import android.view.MotionEvent;
import android.view.View;

final class DragTouchListener implements View.OnTouchListener
{
	/**
	 * 实现拖动监听器
	 */
	float downX; //down坐标值
	float downY;
	float rawX; //触点坐标值
	float rawY;
	final PhoneCallService service;

	DragTouchListener(PhoneCallService svc)
	{
		service = svc;
		downX = 0.0F;
		downY = 0.0F;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		rawX = motionEvent.getRawX();
		// 25 pixels are subtracted from every raw Y value.
		rawY = motionEvent.getRawY() - 25f;//状态栏高度
        //如果手指移动过程中满足一定条件则更新窗口位置
		switch (motionEvent.getAction())
		{
		
		case MotionEvent.ACTION_DOWN:
			downX = motionEvent.getX();
			downY = motionEvent.getY();
			service.dragged = false;
		break;

		case MotionEvent.ACTION_MOVE:
			// Raw position minus the down offset gives the window's top-left corner: raw 300 with
			// offset 20 gives 280.
			float tmpx = rawX - downX;//跟随
			float tmpy = rawY - downY;
			// && binds first, so a drag starts only when both axes differ from the stored position
			// by more than 3 pixels. After that, every move follows until the next ACTION_DOWN
			// clears dragged.
			if (Math.abs(service.posX - tmpx)  > 3F
					&& Math.abs(service.posY - tmpy)  > 3F
					|| service.dragged)
			{
				service.posX = (int)tmpx;
				service.posY = (int)tmpy;
				service.layoutParams.x = service.posX;
				service.layoutParams.y = service.posY;
				service.windowManager.updateViewLayout(service.floatView,
						service.layoutParams);
				service.dragged = true;
			}
			break;
		}
		// Returning true consumes every event, so the view's own click handling does not see them.
		return true;
	}
}

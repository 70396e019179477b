package com.TelmeVan.Dial.radio.service;

import java.util.TimerTask;

/**
 * Timer task that, while service.running, passes the current usage seconds to updateState and
 * refreshes the floating panel. When the first counter passes 5, it adds one to total calls and to
 * total talks and resets counters 0 to 2.
 */
final class UsageTickTask extends TimerTask {
	/**
	 * 任务面板计数任务
	 */
	final PhoneCallService service;

	UsageTickTask(PhoneCallService svc) {
		service = svc;
	}

	@Override
	public final void run() {
		if (service.running) {
			int usedSeconds = service.usage.currentSeconds();
			service.updateState(usedSeconds);
			//计数器值大于5时累加统计并重置计数器
			if (service.counters[0].getValue() > 5) {
				int calls = (int) service.statistics.getTotalCalls();
				int talks = (int) service.statistics.getTotalTalks();
				service.statistics.setTotalCalls(calls + 1);
				service.statistics.setTotalTalks(talks + 1);
				service.counters[0].reset();
				service.counters[1].reset();
				service.counters[2].reset();
			}
			service.floatingPanel.refresh();
		}

	}
}

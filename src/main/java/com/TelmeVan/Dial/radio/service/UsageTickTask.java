package com.TelmeVan.Dial.radio.service;

import java.util.TimerTask;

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
		// Skips the tick while running is false.
		if (service.running) {
			int currentSeconds = service.usage.currentSeconds();
			int usedSeconds = currentSeconds;
			service.updateState(usedSeconds);
			//计数器值大于5时累加统计并重置计数器
			if (service.counters[0].getValue() > 5) {
				int i = (int) service.statistics.getTotalCalls();
				int k = (int) service.statistics.getTotalTalks();
				service.statistics.setTotalCalls(i + 1);
				service.statistics.setTotalTalks(k + 1);
				service.counters[0].reset();
				service.counters[1].reset();
				service.counters[2].reset();
			}
			service.floatingPanel.refresh();
		}

	}
}
